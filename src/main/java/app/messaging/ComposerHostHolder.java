/*
 * Immutable wrapper keeping the ComposerHost3 passed to its constructor.
 */
package app.messaging;

public final class ComposerHostHolder {
    public final ComposerHost3 value;

    public ComposerHostHolder(ComposerHost3 value) {
        this.value = value;
    }
}
