/*
 * Holds a Context and a user session together with four LazyProvider4 fields; each field starts
 * null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionFourStates {
    public Context context;
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
}
