/*
 * Carries one ComposerHost4 reference, fixed at construction; second of three wrappers with the
 * same shape.
 */
package app.messaging;

public final class ComposerHostSecondWrapper {
    public final ComposerHost4 composerHost;

    public ComposerHostSecondWrapper(ComposerHost4 composerHost4) {
        this.composerHost = composerHost4;
    }
}
