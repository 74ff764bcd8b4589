/*
 * Runnable that passes the captured ExtensionParams to ComposerHooks.openExtension when it runs,
 * so the open can be deferred with the same params captured at construction.
 */
package app.messaging;

import com.facebook.messaging.extensions.common.ExtensionParams;

import dalvik.annotation.optimization.NeverInline;

/**
 * Launches the extension overlay requested by the composer.
 */
public final class ComposeExtensionOpenTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "ComposeFragment$composerHooks$1$maybeOpenMoreDrawerAndExtension$1";

    public final ExtensionParams params;
    public final ComposerHooks composer;

    @NeverInline
    public ComposeExtensionOpenTask(ComposerHooks composer, ExtensionParams params) {
        this.composer = composer;
        // The params object is stored as given and read only when run executes.
        this.params = params;
    }

    @Override
    public final void run() {
        this.composer.openExtension(this.params);
    }
}
