/*
 * Starts AppDeathSignalService with an intent built from the trigger's context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.fixie.fixes.signal.AppDeathSignalService;

public final class AppDeathSignalStartRunnable implements Runnable {
    public final AppDeathSignalServiceTrigger trigger;

    public AppDeathSignalStartRunnable(AppDeathSignalServiceTrigger trigger) {
        this.trigger = trigger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppDeathSignalServiceTrigger trigger = this.trigger;
        // Any Throwable from building the intent or starting the service is swallowed, so it never
        // reaches the thread running this runnable.
        try {
            Context context = trigger.context;
            context.startService(CoroutineUtils.newIntent(context, AppDeathSignalService.class));
        } catch (Throwable ignored) {
        }
    }
}
