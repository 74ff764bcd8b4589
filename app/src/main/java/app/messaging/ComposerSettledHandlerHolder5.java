/*
 * Holds a ComposerSettledHandler reference that the constructor assigns once and never changes.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder5 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder5(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
