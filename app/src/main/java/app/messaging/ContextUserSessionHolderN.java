/*
 * Pairs an Android Context with an FbUserSession; both fields default to null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextUserSessionHolderN {
    public Context context;
    public FbUserSession userSession;
}
