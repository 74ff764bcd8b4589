/*
 * Wraps a single ComposerSettledHandler, assigned by the constructor and fixed from then on.
 */
package app.messaging;

public final class ComposerSettledHandlerHolderX {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolderX(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
