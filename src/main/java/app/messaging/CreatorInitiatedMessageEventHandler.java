/*
 * Drives a creator NUX from thread-view lifecycle events. When a thread opens, it asks
 * CreatorNuxLauncher to maybe show the NUX, passing the context, the session, the provider's
 * current fragment manager, a CreatorNuxState and the thread key. When the thread is no longer
 * visible, it clears that state's isShowing flag. Both events get the state through the same lazy
 * provider. Any other event name throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class CreatorInitiatedMessageEventHandler implements EventHandler4 {
    public final Context context;
    public final LazyProvider4 modelProvider;
    public final ThreadSettingsThemeProvider provider;
    public final FbUserSession userSession;

    @NeverInline
    public CreatorInitiatedMessageEventHandler(Context context, FbUserSession fbUserSession, ThreadSettingsThemeProvider threadSettingsThemeProvider) {
        this.context = context;
        this.userSession = fbUserSession;
        this.provider = threadSettingsThemeProvider;
        // The state is resolved from this provider only when an event needs it, not at
        // construction.
        this.modelProvider = ServiceLocator8.lazyOf(82703);
    }

    @Override
    public final String getEventHandlerName() {
        return "CreatorInitiatedMessageEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkStringNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened onThreadOpened = (OnThreadOpened) composerEvent3;
            Context context = this.context;
            FbUserSession fbUserSession = this.userSession;
            ThreadKey threadKey = onThreadOpened.threadKey;
            // The fragment manager is fetched again on each open instead of being stored, so each
            // call uses the provider's current one.
            CreatorNuxLauncher.maybeShow(context, this.provider.getFragmentManager(), fbUserSession, (CreatorNuxState) LazyProvider4.getInstance(this.modelProvider), threadKey);
            return;
        }
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible")) {
            ((CreatorNuxState) LazyProvider4.getInstance(this.modelProvider)).isShowing = false;
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
