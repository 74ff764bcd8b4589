/*
 * Holds an Android Handler and an ExecutorService side by side, plus a Drawable, a String label
 * and a CropActivityHolder.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class HandlerExecutorState {
    public Handler handler;
    public Drawable drawable;
    public String label;
    public ExecutorService executor;
    public CropActivityHolder helper;
}
