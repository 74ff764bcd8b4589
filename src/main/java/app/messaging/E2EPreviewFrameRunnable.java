/*
 * Draws one preview frame per run and then posts a fresh copy of itself, which forms a loop on the
 * injector's handler for as long as the injector's running flag stays true. On each pass it loads
 * a bitmap from either the default loader or a file path. It draws that bitmap scaled into the
 * injector's destination rectangle, posts the canvas and recycles the bitmap.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;

import redex.$StoreFenceHelper;

public final class E2EPreviewFrameRunnable implements Runnable {
    public static final String __redex_internal_original_name = "E2EPreviewInjector$$ExternalSyntheticLambda3";
    public final PreviewInjector injector;

    public E2EPreviewFrameRunnable(PreviewInjector previewInjector) {
        this.injector = previewInjector;
    }

    @Override
    public final void run() {
        PreviewInjector preview = this.injector;
        Handler handler = preview.handler;
        // The run needs both the running flag and a handler. If either is missing, it draws
        // nothing and does not reschedule, and that ends the loop.
        if (preview.running && handler != null) {
            Canvas canvas = null;
            Bitmap bitmap = null;
            try {
                String source = E2EPreviewConfig.getSource();
                // The configured source picks the loader: either the default loader, or a fresh
                // file loader that reads the source as a path with mode 0.
                if (E2EPreviewConfig.useDefaultSource(source)) {
                    bitmap = E2EPreviewConfig.getDefaultLoader().loadBitmap();
                } else {
                    FileBitmapLoader loader = new FileBitmapLoader();
                    loader.path = source;
                    loader.mode = 0;
                    // store fence after publishing the loader's fields
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bitmap = loader.loadBitmap();
                }
                // lockCanvas can return null. In that case the frame is skipped, but the bitmap is
                // still recycled and the next frame is still scheduled.
                canvas = preview.surface.lockCanvas(null);
                if (canvas != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The source rect covers the whole bitmap, so a 640x480 bitmap is stretched to
                    // fill destRect whatever its size.
                    canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), preview.destRect, null);
                }
            } catch (RuntimeException e) {
                DebugLog.logWarningWithThrowable("E2EPreviewInjector", e, "Failed to draw E2E preview frame");
            } finally {
                // Only a canvas that was actually locked gets unlocked. A failed post is caught
                // and logged on its own, so it cannot skip the recycle below.
                if (canvas != null) {
                    try {
                        preview.surface.unlockCanvasAndPost(canvas);
                    } catch (RuntimeException e) {
                        DebugLog.logWarningWithThrowable("E2EPreviewInjector", e, "Failed to post E2E preview frame");
                    }
                }
                // Every frame loads a new bitmap, so recycling it here stops memory growing by one
                // bitmap per frame.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            // schedule the next frame while the preview is still running
            if (preview.running) {
                // A new runnable is posted with a 33 ms delay, which is about 30 frames per
                // second. running is read again after drawing, so clearing it stops the loop at
                // the next frame.
                handler.postDelayed(new E2EPreviewFrameRunnable(preview), 33L);
            }
        }
    }
}
