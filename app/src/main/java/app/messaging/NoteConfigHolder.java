/*
 * Final class with no fields; both of its constructors have empty bodies.
 */
package app.messaging;

public final class NoteConfigHolder {
    public NoteConfigHolder() {
    }

    public NoteConfigHolder(int i) {
    }
}
