/*
 * Decoding error recording a cause holder together with the start and end of an int range.
 */
package app.messaging;

public final class RangeException extends ProtoError {
    public final ArrayHolder2 cause;
    public final int start;
    public final int end;

    public RangeException(String msg, ArrayHolder2 cause2, int start2, int end2) {
        super(msg);
        this.cause = cause2;
        this.start = start2;
        this.end = end2;
    }
}
