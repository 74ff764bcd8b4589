/*
 * Keeps the MontageCardController passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageCardControllerHolder {
    public final MontageCardController controller;

    public MontageCardControllerHolder(MontageCardController controller) {
        this.controller = controller;
    }
}
