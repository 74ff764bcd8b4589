/*
 * Field-less UI event; EMPTY holds a prebuilt instance made with the int constructor.
 */
package app.messaging;

public final class EmptyActionAlt extends UiEvent {
    public static final EmptyActionAlt EMPTY = new EmptyActionAlt(0);

    public EmptyActionAlt() {
    }

    public EmptyActionAlt(int ignored) {
    }
}
