/*
 * The event a dialog cancel reports when the state it edits is reset; share the single INSTANCE.
 */
package app.messaging;

public final class ResetCancelEvent {
    public static final ResetCancelEvent INSTANCE = new ResetCancelEvent();

    private ResetCancelEvent() {
    }
}
