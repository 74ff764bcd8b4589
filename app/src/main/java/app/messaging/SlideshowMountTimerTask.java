/*
 * Timer task that posts its runnable to an Android Handler each time it fires. The work moves from
 * the timer's background thread to the thread of the handler's Looper, which is needed when the
 * runnable touches views and the handler belongs to the main thread.
 */
package app.messaging;

import android.os.Handler;

import java.util.TimerTask;

public final class SlideshowMountTimerTask extends TimerTask {
    public static final String __redex_internal_original_name = "FrescoVitoSlideshowComponentSpec$onMount$timerTask$1";
    public final Handler handler;
    public final Runnable runnable;

    public SlideshowMountTimerTask(Handler handler, Runnable runnable) {
        super();
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.handler.post(this.runnable);
    }
}
