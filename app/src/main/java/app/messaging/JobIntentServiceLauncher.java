package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts a job-intent service with the given intent. When the system refuses the start (a
 * background start), the same work is posted again through JobIntentRunnable, which comes back
 * here with the attempt count raised by one; the wait doubles with each attempt.
 */
public final class JobIntentServiceLauncher {
    static final long RETRY_DELAY_MS = 1000L;

    private JobIntentServiceLauncher() {
    }

    public static void enqueue(Context context, Intent intent, Class serviceClass, int attempt) {
        try {
            context.startService(new Intent(intent).setClass(context, serviceClass));
        } catch (IllegalStateException e) {
            long delay = RETRY_DELAY_MS << Math.min(Math.max(attempt, 0), 6);
            new Handler(Looper.getMainLooper()).postDelayed(new JobIntentRunnable(context, intent, serviceClass, attempt), delay);
        }
    }
}
