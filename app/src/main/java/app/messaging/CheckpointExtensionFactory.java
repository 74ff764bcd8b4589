/*
 * Builds a checkpoint extension only when the launching intent sets the checkpoint extra and the
 * context's title provider is an FbUserSession. That session becomes the extension's session, and
 * every other case yields null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public final class CheckpointExtensionFactory implements BrowserExtensionFactory {

    public CheckpointExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        // The extra defaults to false, so an intent that omits it gets no extension.
        boolean isEnabled = context.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_CHECKPOINT_EXTENTION_ENABLED", false);
        if (isEnabled) {
            TitleProvider titleProvider = context.titleProvider;
            // instanceof is false for null, so a null title provider also ends in null.
            if (titleProvider instanceof FbUserSession) {
                FbUserSession userSession = (FbUserSession)titleProvider;
                FbUserSession lFbUserSession = userSession;
                if (lFbUserSession != null) {
                    CheckpointExtension checkpointExtension = new CheckpointExtension();
                    checkpointExtension.session = lFbUserSession;
                    return checkpointExtension;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public CheckpointExtensionFactory(int i) {}
}
