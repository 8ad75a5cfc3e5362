/*
 * Converts protobuf-lite messages to and from the bytes of gRPC binary metadata, parsing with the
 * prototype's parser and ProtoLiteUtils.globalRegistry.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import io.grpc.Metadata;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class ProtoBinaryMarshaller implements Metadata.BinaryMarshaller {
    public final MessageLite prototype;

    public ProtoBinaryMarshaller(MessageLite messageLite) {
        this.prototype = messageLite;
    }

    @Override
    public final Object parseBytes(byte[] bytes) {
        try {
            return this.prototype.getParserForType().parseFrom(bytes, ProtoLiteUtils.globalRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an unchecked IllegalArgumentException, since parseBytes
            // declares no checked exception.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final byte[] toBytes(Object obj) {
        // A value that is not a MessageLite throws ClassCastException.
        return ((MessageLite) obj).toByteArray();
    }
}
