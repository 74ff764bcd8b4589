package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What a thread's screens share: the user session, the context, the intent listener and two
 * looked-up services (see ThreadSessionFactory).
 */
public final class ThreadSession {
    public FbUserSession fbUserSession;
    public Context context;
    public IntentListener intentListener;
    public Object lazyService;
    public Object serviceProvider;
}
