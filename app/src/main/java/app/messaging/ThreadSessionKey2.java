/*
 * A ThreadAction value that holds a call controller, thread key, thread name and user session in
 * final fields. The constructor hands all four arguments to checkFourNotNull before it stores any
 * of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadSessionKey2 implements ThreadAction {
    public final CallController2 viewModel;
    public final ThreadKey threadKey;
    public final String threadName;
    public final FbUserSession userSession;

    @NeverInline
    public ThreadSessionKey2(FbUserSession fbUserSession, ThreadKey threadKey, CallController2 callController2, String str) {
        MessagingUtils2.checkFourNotNull(callController2, threadKey, str, fbUserSession);
        this.viewModel = callController2;
        this.threadKey = threadKey;
        this.threadName = str;
        this.userSession = fbUserSession;
    }
}
