/*
 * Builds a PlatypusToggleInboxMenuItem for one thread. Session, context and summary are first
 * handed to ParameterChecks.requireNonNullArgs, then stored on a fresh item together with a lazy
 * provider looked up by numeric id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.plugins.platypustoggle.platypustoggleinboxmenuitem.PlatypusToggleInboxMenuItem;

import redex.$StoreFenceHelper;

public abstract class PlatypusToggleItemFactory {
    public static PlatypusToggleInboxMenuItem createPlatypusToggleItem(Context context, FbUserSession session, ThreadSummary summary) {
        ParameterChecks.requireNonNullArgs(session, context, summary);
        PlatypusToggleInboxMenuItem item = new PlatypusToggleInboxMenuItem();
        item.userSession = session;
        item.context = context;
        item.summary = summary;
        item.provider = LazyProviders.get(115295);
        // Kept as the last step, after every field store above, so new fields belong before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
