/*
 * Bundles a context, a user session and an action helper into one immutable object fixed at
 * construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolder6 {
    public final Context context;
    public final ActionHelper helper;
    public final FbUserSession userSession;

    public ContextSessionHolder6(Context context, FbUserSession userSession, ActionHelper helper) {
        this.context = context;
        this.helper = helper;
        this.userSession = userSession;
    }
}
