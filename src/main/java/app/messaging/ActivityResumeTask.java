/*
 * Runnable that holds an activity, its AnalyticsActivityListener and a user session, and on run
 * passes them to AnalyticsActivityListener.onResume. This lets the resume logging be handed to any
 * executor and run later.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;

public final class ActivityResumeTask implements Runnable {
    public static final String __redex_internal_original_name = "AnalyticsActivityListener$1";
    public final FbUserSession session;
    public final Activity activity;
    public final AnalyticsActivityListener listener;

    public ActivityResumeTask(final Activity activity, final AnalyticsActivityListener listener, final FbUserSession session) {
        this.session = session;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        AnalyticsActivityListener.onResume(activity, listener, session);
    }
}
