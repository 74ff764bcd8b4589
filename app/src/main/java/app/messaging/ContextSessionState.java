/*
 * Pairs a Context and a user session with a LazyValue.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionState {
    public Context context;
    public FbUserSession userSession;
    public LazyValue lazyValue;
}
