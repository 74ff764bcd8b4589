/*
 * Decoding error that records a cause holder and an integer code along with its message.
 */
package app.messaging;

public final class ErrorWithCode2 extends ProtoError {
    public final ArrayHolder2 cause;
    public final int code;

    public ErrorWithCode2(String msg, ArrayHolder2 cause2, int code2) {
        super(msg);
        this.cause = cause2;
        this.code = code2;
    }
}
