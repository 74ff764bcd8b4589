/*
 * Wraps the ComposerSettledHandler handed to the constructor in a final, publicly readable field.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder6 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder6(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
