/*
 * Decoding error holding a payload, a long offset and a variant number. The constructor takes the
 * payload before the message and the offset last.
 */
package app.messaging;

public final class ParsingException extends ProtoError {
    public final Object payload;
    public final long offset;
    public final int variant;

    public ParsingException(Object payload2, String msg, int variant2, long offset2) {
        super(msg);
        this.variant = variant2;
        this.payload = payload2;
        this.offset = offset2;
    }
}
