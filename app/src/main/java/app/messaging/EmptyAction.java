/*
 * Field-less UI event; EMPTY holds a prebuilt instance made with the int constructor.
 */
package app.messaging;

public final class EmptyAction extends UiEvent {
    public static final EmptyAction EMPTY = new EmptyAction(0);

    public EmptyAction() {
    }

    public EmptyAction(int ignored) {
    }
}
