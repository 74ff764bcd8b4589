/*
 * Starts logout: it sets a logout flag in preferences, then opens LaunchScreenActivity with
 * LogoutFragment as the login fragment state and the given source as an extra. Dependencies are
 * fetched in the constructor. The context is always the application context, which is why the
 * launch intent needs a new-task flag.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.login.ui.LogoutFragment;
import com.facebook.messaging.auth.LaunchScreenActivity;

public final class LogoutNavigator {
    public final Context context;
    public final ActivityRouter activityRouter;
    public final LoginNavigator loginNavigator;
    public final LazyProvider2 contextProvider;
    
    /**
     * The flag is written before the activity is started. logoutSource is passed along unchanged
     * in the "logout_source" extra.
     */
    public void logoutWithSource(final String logoutSource) {
        TraceUtils.setBooleanTrue(TraceUtils.editPreferences(this.contextProvider), AuthKeys.LOGOUT_FLAG);
        final ActivityLauncher activityLauncher = this.activityRouter.getLauncher();
        final Context context = this.context;
        final Intent i = CoroutineErrors.newIntent(context, LaunchScreenActivity.class);
        i.putExtra("orca:loginparam:LoginFragmentState", LogoutFragment.class.getName());
        // The context is an application context, not an activity, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("logout_source", logoutSource);
        activityLauncher.launch(context, i);
    }
    
    /**
     * Takes the cached application when there is one and falls back to getApplication() otherwise.
     */
    public LogoutNavigator() {
        final Context context = AppContextProvider.application;
        this.context = ((context != null) ? context : AppContextProvider.getApplication());
        this.activityRouter = (ActivityRouter)ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 3);
        this.loginNavigator = (LoginNavigator)ServiceLocator2.get(65610);
        this.contextProvider = new IndexedValue(98331);
    }
}
