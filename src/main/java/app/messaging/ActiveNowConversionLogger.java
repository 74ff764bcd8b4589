/*
 * On a sent message, checks the session and thread key, fetches a session-scoped lazy value, and
 * creates an asynchronous request for the thread whose listener receives that value, the key and
 * the sent event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

public abstract class ActiveNowConversionLogger {

    public static final void onMessageSent(FbUserSession fbUserSession, ThreadKey threadKey, MessageSentEvent messageSentEvent) {
        Preconditions2.checkSessionNotNull(fbUserSession);
        Preconditions2.checkKeyNotNull(threadKey);
        LazyValue lazyValue = SessionScopedValues.getLazy(fbUserSession, 82939);
        // The request runs on the default executor and is tagged with the plugin spec name; the
        // listener gets everything it needs through its constructor.
        ResultWrapper.createRequest(fbUserSession, InternalHelpers.getDefaultExecutor(), threadKey, "ActiveNowConversionGroupComposerPluginSpec").addListener(new ThreadCallback(7, lazyValue, threadKey, messageSentEvent));
    }
}
