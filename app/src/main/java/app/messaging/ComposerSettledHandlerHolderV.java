/*
 * Keeps one ComposerSettledHandler from the constructor; value cannot be reassigned after that.
 */
package app.messaging;

public final class ComposerSettledHandlerHolderV {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolderV(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
