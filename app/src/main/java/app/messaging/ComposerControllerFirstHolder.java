/*
 * Carries one ComposerController in a final field; ComposerControllerSecondHolder has the same
 * shape but is a separate type.
 */
package app.messaging;

public final class ComposerControllerFirstHolder {
    public final ComposerController composerController;

    public ComposerControllerFirstHolder(ComposerController composerController) {
        this.composerController = composerController;
    }
}
