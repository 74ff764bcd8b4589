/*
 * Runs the stored handler with its context, session and string whenever a result arrives, but only
 * while a MobileConfig boolean is true. The Integer result itself is never read.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadActionRunner implements ResultListener {
    public final ThreadActionHandler action;
    public final FbUserSession session;
    public final Context context;
    public final String str;

    public ThreadActionRunner(Context context2, FbUserSession fbUserSession, ThreadActionHandler handler, String str2) {
        this.action = handler;
        this.session = fbUserSession;
        this.context = context2;
        this.str = str2;
    }

    @Override
    public void onResult(Integer num) {
        ThreadActionHandler handler = this.action;
        FbUserSession fbUserSession = this.session;
        // The flag is read on each result rather than once at construction, so a changed value
        // applies from the next result.
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getDefault(), 36310838938437681L)) {
            handler.run(this.context, fbUserSession, this.str);
        }
    }
}
