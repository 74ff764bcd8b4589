/*
 * Creates a call-options action button that holds the thread context, session, summary, user and
 * capabilities, plus title and subtitle providers built from fixed ids.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public abstract class CallOptionsButtonFactory {
    public static RtcCallOptionsActionButton createCallOptionsButton(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        // Context, session and thread key go through the shared check, and capabilities through
        // requireNotNull. threadSummary and user are stored unchecked and may be null.
        RuntimeHelpers.checkArgsNonNull(context, fbUserSession, threadKey);
        Preconditions2.requireNotNull(capabilities);
        RtcCallOptionsActionButton rtcCallOptionsActionButton = new RtcCallOptionsActionButton();
        rtcCallOptionsActionButton.context = context;
        rtcCallOptionsActionButton.userSession = fbUserSession;
        rtcCallOptionsActionButton.threadKey = threadKey;
        rtcCallOptionsActionButton.threadSummary = threadSummary;
        rtcCallOptionsActionButton.user = user;
        rtcCallOptionsActionButton.capabilities = capabilities;
        // The title and subtitle fields receive providers rather than finished text.
        rtcCallOptionsActionButton.title = LazyProviders.create(82081);
        rtcCallOptionsActionButton.subtitle = LazyProviders.create(66190);
        // The volatile write follows every field store, so a thread that later reads that field
        // sees the complete button.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rtcCallOptionsActionButton;
    }
}
