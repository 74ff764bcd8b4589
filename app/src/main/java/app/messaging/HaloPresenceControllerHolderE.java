/*
 * Keeps the HaloPresenceController passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloPresenceControllerHolderE {
    public final HaloPresenceController controller;

    public HaloPresenceControllerHolderE(HaloPresenceController controller) {
        this.controller = controller;
    }
}
