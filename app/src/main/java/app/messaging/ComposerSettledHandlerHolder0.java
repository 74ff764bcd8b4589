/*
 * Wraps one ComposerSettledHandler, supplied by the constructor, in a final field.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder0 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder0(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
