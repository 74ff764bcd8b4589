/*
 * Pairs an Android Context with a user session; both fields start null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolder2 {
    public Context context;
    public FbUserSession userSession;
}
