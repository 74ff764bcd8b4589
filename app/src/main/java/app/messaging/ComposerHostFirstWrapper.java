/*
 * Carries one ComposerHost4 reference, fixed at construction; first of three wrappers with the
 * same shape.
 */
package app.messaging;

public final class ComposerHostFirstWrapper {
    public final ComposerHost4 composerHost;

    public ComposerHostFirstWrapper(ComposerHost4 composerHost4) {
        this.composerHost = composerHost4;
    }
}
