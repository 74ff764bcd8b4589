/*
 * Carries one MontageMultimediaController reference in a final field; every holder of this wrapper
 * shares that same controller object.
 */
package app.messaging;

public final class MontageMultimediaControllerWrapper {
    public final MontageMultimediaController montageMultimediaController;

    public MontageMultimediaControllerWrapper(MontageMultimediaController montageMultimediaController) {
        this.montageMultimediaController = montageMultimediaController;
    }
}
