/*
 * Completes a Guava SettableFuture with a private copy of the bitmap from a refresh result. It
 * completes the future with null when the refresh yields nothing usable. Once the future is set,
 * the BitmapRef is closed.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.SettableFuture;

public final class BitmapFutureCallback implements RefreshListener {
    public final SettableFuture<Bitmap> future;

    @Override
    public void onRefresh() {
        this.future.set(null);
    }

    @Override
    public void onRefreshed(BitmapRef bitmapRef) {
        Preconditions2.checkNotNullParameter(bitmapRef, 0);
        SettableFuture resultFuture;
        try {
            resultFuture = this.future;
            Object image = bitmapRef.get();
            Bitmap source;
            Bitmap copy = null;
            // Only a static bitmap image whose bitmap is non-null is copied; any other image
            // leaves copy null.
            if (image instanceof StaticBitmapImage && (source = ((StaticBitmapImage) image).bitmap) != null) {
                Bitmap.Config config = source.getConfig();
                if (config == null) {
                    // getConfig can return null for some bitmap formats, so ARGB_8888 is used to
                    // give copy() a config.
                    config = Bitmap.Config.ARGB_8888;
                }
                // The copy is a separate Bitmap, so the future's value does not depend on
                // bitmapRef staying open.
                copy = source.copy(config, false);
            }
            resultFuture.set(copy);
        } catch (Throwable th) {
            this.future.set(null);
            bitmapRef.close();
            throw th;
        }
        // A SettableFuture keeps only its first value, so this null does not replace the copy set
        // above.
        resultFuture.set(null);
        bitmapRef.close();
    }

    public BitmapFutureCallback(SettableFuture<Bitmap> future) {
        this.future = future;
    }
}
