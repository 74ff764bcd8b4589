/*
 * Keeps the ComposerController passed to the constructor in a final field.
 */
package app.messaging;

public final class ComposerControllerHolder3 {
    public final ComposerController controller;

    public ComposerControllerHolder3(ComposerController controller) {
        this.controller = controller;
    }
}
