/*
 * Stores the ComposerSettledHandler given at construction in a final field for later reads.
 */
package app.messaging;

public final class ComposerSettledHandlerHolderY {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolderY(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
