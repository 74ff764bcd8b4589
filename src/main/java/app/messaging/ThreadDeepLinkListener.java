/*
 * Session listener callbacks for an index change, a thread deep link and session readiness.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;

public interface ThreadDeepLinkListener extends SessionListener5 {
    void onIndexChanged(int index);
    /**
     * Receives the session, thread key, load callbacks, link info and a source string in one call.
     */
    void onDeepLink(FbUserSession userSession, ThreadKey threadKey,
                    ThreadDataLoadCallbacks callbacks, MessageDeepLinkInfo deepLinkInfo,
                    String source);
    void onReady(FbUserSession userSession);
}
