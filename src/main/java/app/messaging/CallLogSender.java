/*
 * Forwards a call log entry to a launcher service taken from a holder, passing the thread key, the
 * two strings and the session id from the call log properties.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.MessengerCallLogProperties;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CallLogSender {
    public final ServiceHolder logService = ServiceHolderFactory.createProvider(66190);

    public final void sendCallLog(Context context, FbUserSession fbUserSession, MessengerCallLogProperties messengerCallLogProperties, ThreadKey threadKey, String str, String str2) {
        // The session is checked before the service is resolved. Note that str2 is passed to
        // launch ahead of str.
        NullChecks.checkSession(fbUserSession);
        ((MultiwayCallLauncher) ServiceHolder.resolve(this.logService)).launch(context, fbUserSession, threadKey, null, str2, str, null, messengerCallLogProperties.sessionId);
    }
}
