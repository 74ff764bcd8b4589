package app.messaging;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Calls back on the main thread every 100 ms while running, so video captions follow playback.
 */
public final class MainThreadVideoCaptionTicker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MainThreadVideoCaptionTickerRunnable runnable = new MainThreadVideoCaptionTickerRunnable(this);
    public Function0 callback;
    public boolean running;

    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.handler.post(this.runnable);
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this.runnable);
    }
}
