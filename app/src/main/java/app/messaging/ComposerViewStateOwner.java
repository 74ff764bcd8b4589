/*
 * Only wraps a ComposeFragment reference; it defines no behaviour.
 */
package app.messaging;

public final class ComposerViewStateOwner {
    public final ComposeFragment composerState;

    public ComposerViewStateOwner(ComposeFragment composeFragment) {
        this.composerState = composeFragment;
    }
}
