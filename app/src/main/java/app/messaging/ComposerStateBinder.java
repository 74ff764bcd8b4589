/*
 * Only wraps a ComposeFragment reference; it defines no behaviour.
 */
package app.messaging;

public final class ComposerStateBinder {
    public final ComposeFragment composerState;

    public ComposerStateBinder(ComposeFragment composeFragment) {
        this.composerState = composeFragment;
    }
}
