/*
 * Pairs an Android Handler and a Runnable with a PerfMarkRecorder.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerRunnable {
    public Handler handler;
    public Runnable runnable;
    public PerfMarkRecorder recorder;
}
