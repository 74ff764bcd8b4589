/*
 * Only holds a ComposeFragment reference. Its annotation marks the type deprecated and points new
 * methods to the shared composer hooks interface.
 */
package app.messaging;

@kotlin.Deprecated(message = "Do not add new methods to this interface. Use\n      [com.facebook.messaging.composer.plugins.hooks.ComposerHooks] which is shared between all\n      composer plugin interfaces.")
public final class ComposerHooksAdapter {
    public final ComposeFragment composerState;

    public ComposerHooksAdapter(ComposeFragment composeFragment) {
        this.composerState = composeFragment;
    }
}
