/*
 * Holds an Android Context, a user session and a thread key together. The constructor stores them
 * as given, with no null checks, and the final fields keep them from being reassigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadContextHolder2 extends ThreadContextBase {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public ThreadContextHolder2(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.context = context;
        this.threadKey = threadKey;
        this.userSession = userSession;
    }
}
