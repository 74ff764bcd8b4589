/*
 * Starts LaunchScreenActivity with the extra "orca:loginparam:LoginFragmentState" set to the class
 * name of the fragment to show: the ToS acceptance fragment or the logout fragment. The two logout
 * methods first report the logout through LogoutReporter, using a logout helper bound to the given
 * context.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.login.ui.LogoutFragment;
import com.facebook.auth.login.ui.OxygenTosAcceptanceFragment;
import com.facebook.messaging.auth.LaunchScreenActivity;

import dalvik.annotation.optimization.NeverInline;

public final class LoginNavigator {

    public final IntentDispatcher sessionStore;

    public LoginNavigator(final IntentDispatcher sessionStore) {
        this.sessionStore = sessionStore;
    }

    @NeverInline
    public void openTosAcceptance(final Activity activity) {
        // Unlike the logout methods, nothing is reported before launching.
        final Intent intent = CoroutineUtils.newIntent((Context)activity, LaunchScreenActivity.class);
        intent.putExtra("orca:loginparam:LoginFragmentState", OxygenTosAcceptanceFragment.class.getName());
        ActivityLauncher.launch((Context)activity, intent);
    }

    public void logout(final Context context) {
        LogoutReporter.logLogout(RuntimeHelpers.getLogoutHelper().forContext(context));
        final Intent intent = CoroutineUtils.newIntent(context, LaunchScreenActivity.class);
        intent.putExtra("orca:loginparam:LoginFragmentState", LogoutFragment.class.getName());
        ActivityLauncher.launch(context, intent);
    }

    public void logoutWithExtras(final Context context, final Bundle bundle) {
        LogoutReporter.logLogout(RuntimeHelpers.getLogoutHelper().forContext(context));
        final Intent intent = CoroutineUtils.newIntent(context, LaunchScreenActivity.class);
        intent.putExtra("orca:loginparam:LoginFragmentState", LogoutFragment.class.getName());
        // putExtras runs after the fragment extra is set, so a bundle entry under the same key
        // replaces the chosen fragment name.
        intent.putExtras(bundle);
        ActivityLauncher.launch(context, intent);
    }
}
