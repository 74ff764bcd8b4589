/*
 * Holds a context, a fragment manager, a user session, a service locator and a completion
 * callback, so one object can pass all five. Each starts null.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolder5 {

    public Context context;
    public FragmentManager fragmentHost;
    public FbUserSession userSession;
    public ServiceLocator7 locator;
    public ActionCompletionCallback completionCallback;
}
