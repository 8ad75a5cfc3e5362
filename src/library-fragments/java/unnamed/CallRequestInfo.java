/*
 * Gives gRPC call credentials the details of one call: its method, options, authority and
 * transport security. Values from the call options win, with channelHolder's authority and its
 * transport's attributes as fallbacks.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.Attributes;
import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.SecurityLevel;
import io.grpc.internal.GrpcAttributes;

public final class CallRequestInfo extends CallCredentials.RequestInfo {
    public final ChannelHolder channelHolder;
    public final CallOptions callOptions;
    public final MethodDescriptor methodDescriptor;

    public CallRequestInfo(ChannelHolder channelHolder, MethodDescriptor methodDescriptor, CallOptions callOptions) {
        this.channelHolder = channelHolder;
        this.methodDescriptor = methodDescriptor;
        this.callOptions = callOptions;
    }

    @Override
    public final String getAuthority() {
        // The per-call authority overrides the channel's; firstNonNull throws NullPointerException
        // if both are null.
        return MoreObjects.firstNonNull(this.callOptions.getAuthority(), this.channelHolder.authority);
    }

    @Override
    public final CallOptions getCallOptions() {
        return this.callOptions;
    }

    @Override
    public final MethodDescriptor getMethodDescriptor() {
        return this.methodDescriptor;
    }

    @Override
    public final SecurityLevel getSecurityLevel() {
        // A transport whose attributes hold no ATTR_SECURITY_LEVEL entry is reported as
        // SecurityLevel.NONE.
        return MoreObjects.firstNonNull((SecurityLevel) this.channelHolder.transport.getAttributes().get(GrpcAttributes.ATTR_SECURITY_LEVEL), SecurityLevel.NONE);
    }

    @Override
    public final Attributes getTransportAttrs() {
        return this.channelHolder.transport.getAttributes();
    }
}
