/*
 * Holds the ComposerSettledHandler passed at construction; the final field is never reassigned.
 */
package app.messaging;

public final class ComposerSettledHandlerHolder1 {

    public final ComposerSettledHandler value;

    public ComposerSettledHandlerHolder1(final ComposerSettledHandler composerSettledHandler) {
        this.value = composerSettledHandler;
    }
}
