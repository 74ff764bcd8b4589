/*
 * Creates a VoIP action button that carries the context, session, thread key, summary, user and a
 * session listener. It adds no logic beyond the argument checks.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public abstract class VoipButtonFactory {
    public static RtcVoipActionButton createVoipButton(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, SessionListener sessionListener, User user) {
        RuntimeHelpers.checkArgsNonNull(context, fbUserSession, threadKey);
        // The listener is required, while threadSummary and user are stored without checks and may
        // be null.
        Preconditions2.requireNotNull(sessionListener);
        RtcVoipActionButton rtcVoipActionButton = new RtcVoipActionButton();
        rtcVoipActionButton.context = context;
        rtcVoipActionButton.userSession = fbUserSession;
        rtcVoipActionButton.threadKey = threadKey;
        rtcVoipActionButton.threadSummary = threadSummary;
        rtcVoipActionButton.user = user;
        rtcVoipActionButton.listener = sessionListener;
        // The volatile write follows all field stores, so a thread that later reads that field
        // sees the filled button.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rtcVoipActionButton;
    }
}
