/*
 * Keeps the HaloActionController passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloActionControllerHolder {
    public final HaloActionController controller;

    public HaloActionControllerHolder(HaloActionController controller) {
        this.controller = controller;
    }
}
