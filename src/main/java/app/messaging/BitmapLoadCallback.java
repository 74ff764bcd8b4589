/*
 * Turns a bitmap load result into a BitmapDrawable and completes a future with it. The caller
 * supplies the future and Resources, and variant picks whether the bitmap is copied first.
 * onFailure sets the future to null, so waiters receive null instead of an exception.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.common.util.concurrent.SettableFuture;

public final class BitmapLoadCallback extends BitmapResultHandler
{
    // Non-zero: copy the bitmap before wrapping it, skipping null or recycled bitmaps.
    public final int variant;
    /**
     * Stored as Object and cast to SettableFuture on each use.
     */
    public final Object future;
    /**
     * Stored as Object and cast back to Resources when a drawable is built.
     */
    public final Object resources;

    public BitmapLoadCallback(final Resources resources, final SettableFuture future, final int n) {
        super();
        this.variant = n;
        this.future = future;
        this.resources = resources;
    }

    @Override
    public void onFailure(final Disposable2 disposable2) {
        ((SettableFuture)this.future).set(null);
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap) {
        final SettableFuture future;
        final BitmapDrawable bitmapDrawable;
        if (this.variant != 0) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            // Preconditions2.checkNotNull guards the config because Bitmap.getConfig can return
            // null.
            final Bitmap.Config config = bitmap.getConfig();
            Preconditions2.checkNotNull(config);
            // The copy keeps the source config and mutability, so the drawable does not depend on
            // the original bitmap staying unrecycled.
            final Bitmap copy = bitmap.copy(config, bitmap.isMutable());
            future = (SettableFuture)this.future;
            final Resources resources = (Resources)this.resources;
            bitmapDrawable = new BitmapDrawable(resources, copy);
        }
        else {
            future = (SettableFuture)this.future;
            final Resources resources2 = (Resources)this.resources;
            // With variant 0 the bitmap is wrapped as given, with no null or recycled check.
            bitmapDrawable = new BitmapDrawable(resources2, bitmap);
        }
        future.set(bitmapDrawable);
    }
}
