/*
 * A stateless RenderPayload with a shared DEFAULT instance, whose constructors ignore their input.
 */
package app.messaging;

public final class EmptyMarker7 implements RenderPayload {
    public static final EmptyMarker7 DEFAULT = new EmptyMarker7(0);

    public EmptyMarker7() {
    }

    public EmptyMarker7(int i) {
    }
}
