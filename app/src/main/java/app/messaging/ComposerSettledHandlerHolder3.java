/*
 * Wraps the given ComposerSettledHandler in a final field set only by the constructor.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder3 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder3(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
