/*
 * Keeps a single ComposerSettledHandler from its constructor in an unchangeable field.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder2 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder2(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
