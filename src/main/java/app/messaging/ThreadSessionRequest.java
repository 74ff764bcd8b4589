/*
 * Immutable request that ties a session and a thread key to a handler and a request id. All four
 * arguments go to TraceUtils.checkFourNotNull before any field is stored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadSessionRequest {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final CallController2 requestHandler;
    public final String requestId;

    @NeverInline
    public ThreadSessionRequest(FbUserSession session, ThreadKey threadKey,
            CallController2 requestHandler, String requestId) {
        // The check receives the arguments in handler, key, id, session order, not in the
        // constructor's order.
        TraceUtils.checkFourNotNull(requestHandler, threadKey, requestId, session);
        this.session = session;
        this.threadKey = threadKey;
        this.requestHandler = requestHandler;
        this.requestId = requestId;
    }
}
