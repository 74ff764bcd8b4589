/*
 * The event a dialog cancel reports when the state it edits is kept; share the single INSTANCE.
 */
package app.messaging;

public final class KeepCancelEvent {
    public static final KeepCancelEvent INSTANCE = new KeepCancelEvent();

    private KeepCancelEvent() {
    }
}
