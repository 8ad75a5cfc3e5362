/*
 * Wraps a gRPC call listener so that response headers and closing trailers are stored in a shared
 * CallStateHolder before they are passed on, unchanged, to the wrapped listener.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.Status;

public final class HeaderCapturingListener<ReqT, RespT> extends ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT> {
    public final CallStateHolder state;

    public HeaderCapturingListener(CallStateHolder callStateHolder, ClientCall.Listener listener) {
        super(listener);
        this.state = callStateHolder;
    }

    @Override
    public final void onClose(Status status, Metadata metadata) {
        CallStateHolder callStateHolder = this.state;
        // Trailers are stored before forwarding, so anything that reacts to the close already
        // finds them in the holder.
        callStateHolder.capturedMetadata.trailers.set(metadata);
        super.onClose(status, metadata);
    }

    @Override
    public final void onHeaders(Metadata metadata) {
        CallStateHolder callStateHolder = this.state;
        callStateHolder.capturedMetadata.headers.set(metadata);
        super.onHeaders(metadata);
    }
}
