/*
 * Stores one ComposerSettledHandler, fixed at construction time, for later reads through value.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder4 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder4(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
