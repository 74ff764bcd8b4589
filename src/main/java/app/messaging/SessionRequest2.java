/*
 * Immutable request carrying a user session, thread key, call controller and tag, plus a
 * synchronized lazy value built over this instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionRequest2 {

    public final ThreadKey requestKey;

    public final String requestTag;

    public final FbUserSession userSession;

    public final CallController2 requestWrapper;

    public final LazyValue4 requestLazy;

    public SessionRequest2(FbUserSession fbUserSession, ThreadKey threadKey, CallController2 controller, String tag) {
        // All four arguments are checked together before any field is set.
        MessagingUtils2.checkFourNotNull(controller, threadKey, tag, fbUserSession);
        this.requestWrapper = controller;
        this.requestKey = threadKey;
        this.requestTag = tag;
        this.userSession = fbUserSession;
        // Created after the other fields are set, since it is handed this.
        LazyValue4 lazyValue = TaskLambda2.newLazy(LazyMode.SYNCHRONIZED, this, 154);
        this.requestLazy = lazyValue;
    }
}
