/*
 * Camera listener for photo captures. On a bitmap it asks the send owner to begin the send, builds
 * a capture result and posts a PhotoCapturedTask to the main handler. Without frame streaming the
 * bitmap is cropped to a square or copied, then wrapped in a BitmapFileWriter. With streaming it
 * is cropped and also wrapped in a BitmapFrameSource that serves its rows. onCancel cancels the
 * request and onFail fails it.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;

import redex.$StoreFenceHelper;

public final class PhotoCaptureListener implements QuicksnapCameraListener {
    public TimeSource clock;
    public MsgrQuicksnapSendOperationOwner sendOwner;
    public CaptureRequest sendRequest;
    public WeakReference viewRef;
    public CaptureParams captureParams;

    // Copies the centred square of the bitmap, no larger than the configured crop size.
    public static final Bitmap cropToSquare(Bitmap bitmap, CaptureParams captureParams) {
        int size = captureParams.cropSize;
        int shortestSide = ClipsEquivWrapper.shortestSide(bitmap);
        // The size is capped at the value ClipsEquivWrapper.shortestSide gives for this bitmap.
        if (size > shortestSide) {
            size = shortestSide;
        }
        // A size of zero or less, from the setting or the cap, throws instead of creating an empty
        // bitmap.
        if (size <= 0) {
            throw CollectionFactory.illegalArgument();
        }
        // Centring offsets: cropSize 1000 on a 1080 by 1920 bitmap gives left (1080-1000)/2 = 40
        // and top (1920-1000)/2 = 460.
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Source and destination rectangles are the same size, so the pixels are copied unscaled,
        // and the input bitmap is not changed.
        new Canvas(createBitmap).drawBitmap(bitmap, RectUtils.newRect(left, top, left + size, top + size), new Rect(0, 0, size, size), null);
        return createBitmap;
    }

    @Override
    public final void onBitmap(BitmapRef bitmapRef) {
        MsgrQuicksnapSendOperationOwner msgrQuicksnapSendOperationOwner = this.sendOwner;
        CaptureRequest captureRequest = this.sendRequest;
        // All work depends on beginSend accepting the request; otherwise the bitmap is ignored and
        // nothing is posted.
        if (msgrQuicksnapSendOperationOwner.beginSend(captureRequest)) {
            // Read before processing and passed to PhotoCapturedTask as the start time.
            long now = this.clock.now();
            PhotoCaptureResult captureResult;
            try {
                CaptureConfig captureConfig = captureRequest.captureConfig;
                CaptureParams captureParams = this.captureParams;
                boolean z = captureRequest.isSquare;
                // Streaming produces a row-readable BitmapFrameSource. Otherwise the file writer
                // itself is the result holder.
                boolean streamFrames = msgrQuicksnapSendOperationOwner.shouldStreamFrames(captureRequest);
                ResultHolder resultHolder;
                if (!streamFrames) {
                    Bitmap bitmap = (Bitmap) bitmapRef.get();
                    if (z) {
                        bitmap = cropToSquare(bitmap, captureParams);
                    } else {
                        // Non-square photos get an immutable ARGB_8888 copy. Bitmap.copy returns
                        // null when it cannot convert, and that null is turned into an exception
                        // so the send fails.
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                        if (bitmap == null) {
                            throw CollectionFactory.nullValue();
                        }
                    }
                    BitmapFileWriter create = SpannedTextFactory.create(bitmap, captureConfig, captureParams, false);
                    resultHolder = create;
                    captureResult = new PhotoCaptureResult();
                    captureResult.photo = create;
                } else {
                    // In streaming mode the bitmap is cropped whether or not the request is
                    // square.
                    Bitmap squareBitmap = cropToSquare((Bitmap) bitmapRef.get(), captureParams);
                    BitmapFileWriter create2 = SpannedTextFactory.create(squareBitmap, captureConfig, captureParams, true);
                    BitmapFrameSource bitmapFrameSource = new BitmapFrameSource();
                    resultHolder = bitmapFrameSource;
                    bitmapFrameSource.source = create2;
                    bitmapFrameSource.bitmap = squareBitmap;
                    // The frame source's own lock guards its released flag against concurrent row
                    // reads.
                    bitmapFrameSource.lock = CollectionFactory.newLock();
                    int width = squareBitmap.getWidth();
                    // Row length equals the square's width, so each readPixels call copies one
                    // full row.
                    bitmapFrameSource.length = width;
                    // Recipe fields come from the capture params: zoom, crop size, height,
                    // rotation, orientation, flash mode, mirroring and facing. The two string
                    // fields are empty.
                    bitmapFrameSource.recipe = new MsgrQuicksnapCaptureRecipe("", "", captureParams.zoom, captureParams.cropSize, captureParams.height, captureParams.rotation, captureParams.orientation, captureParams.flashMode, 0, 0L, captureParams.mirrored, captureParams.frontFacing, false);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    captureResult = new PhotoCaptureResult();
                    captureResult.photo = create2;
                }
                // photo holds the file writer in both paths; output holds whichever holder was
                // built.
                captureResult.output = resultHolder;
                // The volatile write after the field stores orders those stores before the result
                // is handed to the main thread.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } catch (Exception unused) {
                msgrQuicksnapSendOperationOwner.failSend(captureRequest);
                return;
            } catch (OutOfMemoryError e) {
                MsgrQuicksnapSendOperationOwner.logFailure(msgrQuicksnapSendOperationOwner, "photo_copy", e);
                msgrQuicksnapSendOperationOwner.failSend(captureRequest);
                return;
            }
            // Only reached on success. The task gets the result, this listener and the start time.
            CollectionFactory.getMainHandler().post(new PhotoCapturedTask(captureResult, this, now));
        }
    }

    @Override
    @NeverInline
    public final void onCancel() {
        this.sendOwner.cancelSend(this.sendRequest);
    }

    /**
     * This callback and the other empty ones below do nothing for photo capture; only onBitmap,
     * onCancel and onFail act.
     */
    @Override
    public final void onDetails(Integer num, Long l, String str) {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    @NeverInline
    public final void onFail() {
        this.sendOwner.failSend(this.sendRequest);
    }

    @Override
    public final void onFileReady(Uri uri, long j) {
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onFlag(boolean z) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onMarker(StringCacheToken stringCacheToken, String str) {
    }

    @Override
    public final void onPrepareError(Exception exc) {
    }

    @Override
    public final void onProgress(Integer num) {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onRecordingStarted(boolean z) {
    }

    @Override
    public final void onStopped() {
    }
}
