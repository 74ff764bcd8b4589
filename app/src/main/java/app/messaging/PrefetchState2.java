/*
 * Plain holder for the state shared by frame prefetching: bitmap config, pool, frame cache,
 * executor and pending tasks.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;

public final class PrefetchState2 implements PrefetchContext {

    public Bitmap.Config bitmapConfig;

    /**
     * Keyed by clip hash plus frame index; FramePrefetchStrategy locks this array while checking
     * and adding tasks.
     */
    public SparseArray pendingTasks;

    public BitmapPool bitmapPool;

    public FrameCache frameCache;

    public ExecutorService executor;
}
