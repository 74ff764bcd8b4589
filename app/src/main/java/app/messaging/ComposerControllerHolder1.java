/*
 * Keeps the ComposerController passed to the constructor in a final field.
 */
package app.messaging;

public final class ComposerControllerHolder1 {
    public final ComposerController controller;

    public ComposerControllerHolder1(ComposerController controller) {
        this.controller = controller;
    }
}
