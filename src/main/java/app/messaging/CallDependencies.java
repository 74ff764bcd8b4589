/*
 * Mutable holder that bundles a context, a user session and three collaborators so they can be
 * passed around as one object.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CallDependencies {
    public Context context;
    public InboxUnitThreadItem eventLogger;
    public ThreadViewListener2 audioSession;
    public ServiceLocator7 serviceRegistry;
    public FbUserSession userSession;
}
