/*
 * Holds the ComposerSettledHandler passed in, stored once in a final field by the constructor.
 */
package app.messaging;

public final class ComposerSettledHandlerHolderW {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolderW(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
