/*
 * Mutable PresenceController slot; both constructors leave it null and ignore the int.
 */
package app.messaging;

public final class NullablePresenceControllerHolder {
    public PresenceController controller;

    public NullablePresenceControllerHolder() {
    }

    public NullablePresenceControllerHolder(int i) {
    }
}
