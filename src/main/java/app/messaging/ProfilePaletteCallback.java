/*
 * Receives the outcome of a profile image fetch and starts palette extraction from its bitmap. On
 * success it takes the bitmap from a static image, or the preview frame of an animated one. It
 * wraps that bitmap in a PaletteRequest and runs a PaletteTask on the AsyncTask thread pool. A
 * PaletteListener carries the user key, sink, result handler, callbacks and cache flag to that
 * task. A fetch failure and each path that finds no usable bitmap log an error and invoke fallback
 * instead.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.facebook.user.model.UserKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfilePaletteCallback extends ImageSubscriber {
    public final PaletteResultHandler resultHandler;
    public final PaletteSink paletteSink;
    public final UserKey userKey;
    public final Function1 onPalette;
    public final boolean useCache;
    public final Function0 fallback;

    public ProfilePaletteCallback(final UserKey userKey, final PaletteSink paletteSink, final PaletteResultHandler resultHandler, final Function0 fallback, final Function1 onPalette, final boolean useCache) {
        this.fallback = fallback;
        this.useCache = useCache;
        this.resultHandler = resultHandler;
        this.paletteSink = paletteSink;
        this.userKey = userKey;
        this.onPalette = onPalette;
    }

    @Override
    public void onFailure(final Disposable2 disposable) {
        Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: failure fetching image", CoroutineUtils.emptyArgs());
        // Fetch failure does not retry; the caller's fallback is the only recovery.
        this.fallback.invoke();
    }

    @Override
    public void onSuccess(final Disposable2 disposable) {
        Bitmap bitmap;
        // The disposable is checked for null before its result is read.
        Preconditions2.checkParameterNotNull(disposable, 0);
        final BitmapRef bitmapRef = (BitmapRef)disposable.getResult();
        // Rejects a null reference and any image that is neither a BitmapHolder nor an
        // AnimatedImageHolder; on this path alone the reference is closed before returning.
        if (bitmapRef == null || (!(bitmapRef.get() instanceof BitmapHolder) && !(bitmapRef.get() instanceof AnimatedImageHolder))) {
            Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: Image not instance of ClosableBitmap or ClosesableAnimatedBitmap");
            this.fallback.invoke();
            BitmapRef.closeSafely(bitmapRef);
            return;
        }
        final CloseableImage image = (CloseableImage)bitmapRef.get();
        if (image instanceof BitmapHolder) {
            bitmap = ((BitmapHolder)image).bitmap;
        }
        else {
            if (!(image instanceof AnimatedImageHolder)) {
                Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: bitmap is null");
                this.fallback.invoke();
                return;
            }
            // An animated image yields its result object, and then that result's preview bitmap,
            // each of which can be null.
            final AnimatedImageResult imageResult = ((AnimatedImageHolder)image).getImageResult();
            if (imageResult == null) {
                Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: bitmap is null");
                this.fallback.invoke();
                return;
            }
            final BitmapRef previewRef = imageResult.getPreviewBitmap();
            if (previewRef == null) {
                Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: bitmap is null");
                this.fallback.invoke();
                return;
            }
            // For an animated image the preview bitmap stands in for the whole animation.
            bitmap = previewRef.getBitmap();
        }
        // Either kind of image can still produce a null bitmap here, and this check covers both.
        if (bitmap == null) {
            Logger4.error("ProfilePaletteExtractor", "Error getting profile palette: bitmap is null");
            this.fallback.invoke();
            return;
        }
        // The request's bitmap is handed to the task again as its single argument.
        final PaletteRequest request = new PaletteRequest(bitmap);
        final AsyncTask executeOnExecutor = new PaletteTask(request, new PaletteListener(this.userKey, this.paletteSink, this.resultHandler, this.fallback, this.onPalette, this.useCache)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[] { request.bitmap });
        // A null task is reported and turned into a thrown exception, not a fallback call.
        if (executeOnExecutor == null) {
            Preconditions2.reportNull(executeOnExecutor);
            throw ExceptionFactory.createAndThrow();
        }
    }
}
