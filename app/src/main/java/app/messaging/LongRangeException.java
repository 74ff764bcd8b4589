/*
 * Decoding error recording a cause holder, an int index and a long offset, so a failure can be
 * reported at a position.
 */
package app.messaging;

public final class LongRangeException extends ProtoError {
    public final ArrayHolder2 cause;
    public final long offset;
    public final int index;

    public LongRangeException(String msg, ArrayHolder2 cause2, int index2, long offset2) {
        super(msg);
        this.cause = cause2;
        this.index = index2;
        this.offset = offset2;
    }
}
