/*
 * Reacts to thread-opened events by creating a thread query for the opened thread's key. The query
 * gets a ThreadSubscriptionCallback that carries a lazy service, this handler and the current
 * fragment manager. Whether the query is enabled comes from CommonHelpers.matchesEvent. Other
 * event names throw.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class DMAMessageRequestNuxHandler implements EventHandler {
    public final Context appContext;
    public final FragmentManagerSource threadProvider;
    public final FbUserSession userSession;

    @NeverInline
    public DMAMessageRequestNuxHandler(Context context, FbUserSession fbUserSession, FragmentManagerSource fragmentManagerSource) {
        this.appContext = context;
        this.threadProvider = fragmentManagerSource;
        this.userSession = fbUserSession;
    }

    @Override
    public final String getHandlerName() {
        return "DMAMessageRequestNuxHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        // This runs before the name check, so it is evaluated for every call, including names that
        // then throw.
        boolean matchesEvent = CommonHelpers.matchesEvent(composerEvent, str);
        if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw TraceUtils.internalEventError(str);
        }
        OnThreadOpened onThreadOpened = (OnThreadOpened) composerEvent;
        // The fragment manager is read at event time and handed to the callback as it is now.
        FragmentManager fragmentManager = this.threadProvider.getFragmentManager();
        LazyInstance lazyService = ContextUtil.getLazyService();
        QueryPolicy queryPolicy = InternalHelpers.defaultQueryPolicy();
        ThreadKey threadKey = onThreadOpened.A01;
        // The handler's name is passed as the query's final string argument.
        ThreadQuery threadQuery = QueryHelpers.createThreadQuery(this.userSession, queryPolicy, threadKey, "DMAMessageRequestNuxHandler");
        // A non-matching event still builds and configures the query, with enabled set to false.
        threadQuery.enabled = matchesEvent;
        threadQuery.setCallback(new ThreadSubscriptionCallback(0, lazyService, this, fragmentManager));
    }
}
