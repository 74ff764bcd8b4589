/*
 * Starts the creator message-request NUX flow from thread-view lifecycle events. On OnThreadOpened
 * it resolves a CreatorRequestNuxState through a lazy provider and calls its
 * startNuxQueryIfEligible with the current fragment manager, the session and the thread key. That
 * state decides whether a query runs. On OnThreadNoLongerVisible it clears the state's isShowing
 * flag. Any other event name throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class CreatorInitiatedMessageRequestEventHandler implements EventHandler4 {
    public final Context context;
    public final LazyProvider4 modelProvider;
    public final ThreadSettingsThemeProvider provider;
    public final FbUserSession userSession;

    @NeverInline
    public CreatorInitiatedMessageRequestEventHandler(Context context, FbUserSession fbUserSession, ThreadSettingsThemeProvider threadSettingsThemeProvider) {
        this.context = context;
        this.userSession = fbUserSession;
        this.provider = threadSettingsThemeProvider;
        // Resolved lazily: each event below fetches the state from this provider instead of
        // keeping it in a field.
        this.modelProvider = ServiceLocator8.lazyOf(82704);
    }

    @Override
    public final String getEventHandlerName() {
        return "CreatorInitiatedMessageRequestEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkStringNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened onThreadOpened = (OnThreadOpened) composerEvent3;
            CreatorRequestNuxState creatorRequestNuxState = (CreatorRequestNuxState) LazyProvider4.getInstance(this.modelProvider);
            FbUserSession fbUserSession = this.userSession;
            ThreadKey threadKey = onThreadOpened.threadKey;
            // Eligibility is decided inside the state object, not here, so this handler forwards
            // every opened thread.
            creatorRequestNuxState.startNuxQueryIfEligible(this.provider.getFragmentManager(), fbUserSession, threadKey);
            return;
        }
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible")) {
            ((CreatorRequestNuxState) LazyProvider4.getInstance(this.modelProvider)).isShowing = false;
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
