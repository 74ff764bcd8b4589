/*
 * A rendering failure: its cause, and the renderer's info at the time.
 */
package app.messaging;

public class RenderingException extends RuntimeException {
    public final RenderingInfo info;

    public RenderingException(Throwable cause, RenderingInfo info) {
        super(cause);
        this.info = info;
    }
}
