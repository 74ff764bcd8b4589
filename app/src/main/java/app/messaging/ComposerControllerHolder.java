/*
 * Final reference to one ComposerController, stored as passed with no null check.
 */
package app.messaging;

public final class ComposerControllerHolder {
    public final ComposerController controller;

    public ComposerControllerHolder(ComposerController composerController) {
        this.controller = composerController;
    }
}
