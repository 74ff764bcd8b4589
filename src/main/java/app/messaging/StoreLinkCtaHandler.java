/*
 * Routes a store-link CTA click by the ordinal of its action type. Ordinal 92 opens the thread
 * through the ChatNavigator service. Ordinal 93 sends the user to this app's store listing,
 * through InboxStore when it is installed and has an update, and otherwise with a view intent for
 * a web store link that the ActivityRouter's dispatcher sends. Other ordinals do nothing.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public abstract class StoreLinkCtaHandler {
    public static final void handleStoreLink(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2, CtaClickEvent ctaClickEvent) {
        Preconditions2.requireNonNull(composerContext2);
        Preconditions2.checkParameter(fbUserSession);
        Preconditions2.checkArgument(threadKey);
        int ordinal = ctaClickEvent.action.getActionType().ordinal();
        if (ordinal == 92) {
            ((ChatNavigator) ServiceLocator.getService(fbUserSession, 83576)).openThread(threadKey, null, 0, 1L);
        } else if (ordinal == 93) {
            Context context = composerContext2.context;
            InboxStore inboxStore = (InboxStore) ServiceLocator2.getService(82620);
            // The current app's package name identifies the listing in both paths.
            String packageName = context.getPackageName();
            // Both checks must pass for the store's own opener to be used; otherwise the web link
            // path runs.
            if (inboxStore.isInstalled() && inboxStore.isUpdateAvailable()) {
                inboxStore.openStore(context, packageName);
                return;
            }
            Uri uri = null;
            try {
                uri = UriParser.parse("https://play.google.com/store/apps/details?id=" + packageName);
            } catch (SecurityException | UnsupportedOperationException e) {
                // An unparsable link still opens a view intent without data.
            }
            Intent intent = ThreadViewHelper.newViewIntentForUri(uri);
            ((ActivityRouter) ApplicationServices.getService(3)).getDispatcher().dispatch(context, intent);
        }
    }
}
