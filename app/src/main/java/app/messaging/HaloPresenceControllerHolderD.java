/*
 * Keeps the HaloPresenceController passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloPresenceControllerHolderD {
    public final HaloPresenceController controller;

    public HaloPresenceControllerHolderD(HaloPresenceController controller) {
        this.controller = controller;
    }
}
