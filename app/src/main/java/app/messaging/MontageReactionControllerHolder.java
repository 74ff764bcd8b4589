/*
 * Keeps the MontageReactionController passed to the constructor in a final field for later use.
 */
package app.messaging;

public final class MontageReactionControllerHolder {
    public final MontageReactionController controller;

    public MontageReactionControllerHolder(MontageReactionController controller) {
        this.controller = controller;
    }
}
