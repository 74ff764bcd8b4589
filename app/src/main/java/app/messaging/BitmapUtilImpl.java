/*
 * Implements BitmapUtil2 by allocating ARGB_8888 bitmaps directly and accepting every grid
 * position; the constructor keeps its handler, pool and executor in final fields.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.Handler;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.ExecutorService;

public final class BitmapUtilImpl implements BitmapUtil2, CallerContextable {
    public static final String __redex_internal_original_name = "BitmapUtilImpl";
    /**
     * Built once from this class, so all instances share the same caller context.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(BitmapUtilImpl.class);
    public final Handler handler;
    public final ExecutorService executor;
    public final BitmapPool2 bitmapPool;

    @Override  // app.messaging.BitmapUtil2
    public Bitmap createBitmap(int width, int height) {
        // Stays null if allocation throws, for example with a zero or negative size or when memory
        // runs out, so callers must handle a null result.
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            Logger4.error("FbBitmapUtil", "createBitmap", e);
        }
        return b;
    }

    @Override  // app.messaging.BitmapUtil2
    public boolean canUse(GridPosition2 position) {
        // Ignores the position and always returns true, so no position is rejected.
        return true;
    }


    public BitmapUtilImpl(Handler handler, BitmapPool2 bitmapPool, ExecutorService executor) {
        this.handler = handler;
        this.executor = executor;
        this.bitmapPool = bitmapPool;
    }
}
