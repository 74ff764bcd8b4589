/*
 * Plain mutable holder for a context, a user session and two providers, with no behaviour of its
 * own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BubbleSessionState {
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 primaryProvider;
    public ServiceLocator7 secondaryProvider;
}
