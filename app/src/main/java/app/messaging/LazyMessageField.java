/*
 * A protobuf-lite message field read lazily: it keeps the field's encoded bytes and parses them
 * into value, through the parser of its default instance, the first time the value is needed.
 */
package app.messaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LazyMessageField {
    public final MessageBase defaultInstance;
    public ByteString bytes;
    public volatile MessageBase value;

    public LazyMessageField(MessageBase defaultInstance, ByteString bytes) {
        this.defaultInstance = defaultInstance;
        this.bytes = bytes;
    }

    /** Parses the bytes into value unless that was done; empty or unreadable bytes give the default instance. */
    public synchronized void ensureResolved() {
        if (value != null) {
            return;
        }
        MessageBase parsed = defaultInstance;
        if (bytes != null && !bytes.isEmpty()) {
            try {
                parsed = new ProtoParser(defaultInstance).parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                parsed = defaultInstance;
            }
        }
        value = parsed;
        bytes = null;
    }
}
