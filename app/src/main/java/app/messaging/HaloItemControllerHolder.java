/*
 * Keeps the HaloItemController passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloItemControllerHolder {
    public final HaloItemController controller;

    public HaloItemControllerHolder(HaloItemController controller) {
        this.controller = controller;
    }
}
