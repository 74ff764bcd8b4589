package app.messaging;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Schedules screen-flash steps on the main looper. The returned HandlerTask keeps the handler and
 * the exact runnable posted, so the step can be removed again before it runs.
 */
public final class ScreenFlashScheduler {
    private ScreenFlashScheduler() {
    }

    public static HandlerTask postOnMainLooper(long delayMillis, Function0 action) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Function0Task task = new Function0Task(action);
        mainHandler.postDelayed(task, delayMillis);
        return new HandlerTask(mainHandler, task);
    }
}
