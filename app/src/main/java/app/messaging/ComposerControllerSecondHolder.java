/*
 * Carries one ComposerController in a final field, matching ComposerControllerFirstHolder but as a
 * distinct, non-interchangeable type.
 */
package app.messaging;

public final class ComposerControllerSecondHolder {
    public final ComposerController composerController;

    public ComposerControllerSecondHolder(ComposerController composerController) {
        this.composerController = composerController;
    }
}
