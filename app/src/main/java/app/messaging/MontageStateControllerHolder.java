/*
 * Keeps the MontageStateController passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageStateControllerHolder {
    public final MontageStateController controller;

    public MontageStateControllerHolder(MontageStateController controller) {
        this.controller = controller;
    }
}
