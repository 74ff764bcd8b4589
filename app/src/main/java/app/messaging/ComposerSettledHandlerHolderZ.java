/*
 * Keeps one ComposerSettledHandler reference, set by the constructor and never replaced
 * afterwards.
 */
package app.messaging;

public final class ComposerSettledHandlerHolderZ {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolderZ(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
