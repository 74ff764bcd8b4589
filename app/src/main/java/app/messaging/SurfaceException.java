/*
 * Extends RenderingException with two public fields that the constructor leaves at false and 0 for
 * the thrower to set.
 */
package app.messaging;

public final class SurfaceException extends RenderingException {
    public boolean isSurfaceValid;
    public int surfaceIdentityHashCode;

    public SurfaceException(Throwable cause, RenderingInfo info) {
        super(cause, info);
    }
}
