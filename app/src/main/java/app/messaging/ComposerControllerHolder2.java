/*
 * Keeps the ComposerController passed to the constructor in a final field.
 */
package app.messaging;

public final class ComposerControllerHolder2 {
    public final ComposerController controller;

    public ComposerControllerHolder2(ComposerController controller) {
        this.controller = controller;
    }
}
