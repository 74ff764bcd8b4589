/*
 * Retry task: when run, it enqueues the stored intent for the stored service class through
 * JobIntentServiceLauncher. It passes the attempt number plus one, so each retry carries its own
 * count.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import dalvik.annotation.optimization.NeverInline;

public final class JobIntentRunnable implements Runnable {
    public final int attempt;
    public final Context context;
    public final Intent intent;
    public final Class serviceClass;
    public static final String __redex_internal_original_name = "PublicBaseJobIntentServiceWithSwitchOff$1";

    @NeverInline
    public JobIntentRunnable(Context context, Intent intent, Class cls, int i) {
        this.context = context;
        this.serviceClass = cls;
        this.intent = intent;
        this.attempt = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        // For example, a task built with attempt 0 enqueues attempt 1.
        JobIntentServiceLauncher.enqueue(this.context, this.intent, this.serviceClass, this.attempt + 1);
    }
}
