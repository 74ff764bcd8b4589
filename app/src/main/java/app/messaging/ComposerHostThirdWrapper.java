/*
 * Carries one ComposerHost4 reference, fixed at construction; third of three wrappers with the
 * same shape.
 */
package app.messaging;

public final class ComposerHostThirdWrapper {
    public final ComposerHost4 composerHost;

    public ComposerHostThirdWrapper(ComposerHost4 composerHost4) {
        this.composerHost = composerHost4;
    }
}
