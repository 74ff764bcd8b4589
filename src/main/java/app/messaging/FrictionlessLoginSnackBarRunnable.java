/*
 * Shows a popup about frictionless login on the activity that the service registry reports as
 * current, with a click listener tied to the listener.
 */
package app.messaging;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class FrictionlessLoginSnackBarRunnable implements Runnable {
    public final FrictionlessLoginListener listener;
    public final ServiceRegistry helper;

    public FrictionlessLoginSnackBarRunnable(final ServiceRegistry helper, final FrictionlessLoginListener listener) {
        this.listener = listener;
        this.helper = helper;
    }

    @Override
    public final void run() {
        final Activity lastResumedActivity = ServiceRegistry.getInstance(this.helper).currentActivity();
        // With no current activity, no window or no root view, nothing is shown.
        if (lastResumedActivity != null) {
            final FrictionlessLoginListener listener = this.listener;
            final GlobalLazy of = GlobalLazy.of(114918);
            final ContextLazy contextLazy = new ContextLazy(lastResumedActivity, 82819);
            final MigColorScheme defaultScheme = RuntimeHelpers.colorScheme();
            final Window window = lastResumedActivity.getWindow();
            if (window != null) {
                final View rootView = window.getDecorView().getRootView();
                // The popup is anchored on the window's root view and styled with the default
                // color scheme; its title and body come from app resources, and the title passes
                // through ProviderFactory.resourceString.
                if (rootView != null) {
                    ((MentionsPopup)contextLazy.get()).show(new DialtoneClickListener(lastResumedActivity, listener, 6), rootView, defaultScheme, null, ((Resources)of.get()).getString(2132037168), ((Resources)of.get()).getString(2132037167), -1);
                }
            }
        }
    }
}
