package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds the Context strongly; completionCallback starts null until assigned.
 */
public final class ContextSessionHolder5 {

    public Context context;
    public FragmentHost fragmentHost;
    public FbUserSession userSession;
    public ServiceLocator7 locator;
    public ActionCompletionCallback completionCallback;
}
