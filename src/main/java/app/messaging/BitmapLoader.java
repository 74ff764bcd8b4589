/*
 * Crops a bitmap to a centered square drawn at a requested size, and decodes a list of URIs in
 * parallel under one shared time limit. loadBitmapsOrNull passes its list and options to
 * loadAllWithTimeout, which submits one DecodeTask per URI to a fixed-size pool and collects the
 * non-null results in submission order. It then rejects the batch when too few URIs decoded.
 * Checked exceptions raised while waiting are rethrown unchanged through sneakyThrow.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

public abstract class BitmapLoader {
    public static final Bitmap circleCropBitmap(Bitmap bitmap, Path path, int size) {
        Preconditions2.checkNotNull(bitmap);
        // side is the edge of the square cut from the source; the offsets below split the leftover
        // width and height evenly so the square is centered.
        float side = CardUpdater.minDimension(bitmap);
        float width = (bitmap.getWidth() - side) / 2.0f;
        float height = (bitmap.getHeight() - side) / 2.0f;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        Shader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
        Matrix matrix = new Matrix();
        // For a 200×100 bitmap with side 100 this gives offsets 50 and 0, so the source square is
        // (50, 0, 150, 100).
        RectF rectF = new RectF(width, height, width + side, side + height);
        float f = size;
        RectF rectF2 = new RectF(0.0f, 0.0f, f, f);
        // FILL maps the source square exactly onto 0..size, so the shader paints that square
        // scaled to the output; any path is interpreted in these output coordinates.
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
        bitmapShader.setLocalMatrix(matrix);
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Preconditions2.checkResultNotNull(createBitmap);
        Paint paint = ViewHelpers4.createAntiAliasPaint();
        paint.setShader(bitmapShader);
        Canvas canvas = new Canvas(createBitmap);
        // With a path, only its interior is painted and the rest of the new ARGB_8888 bitmap stays
        // transparent; without one, the whole square is filled.
        if (path != null) {
            canvas.drawPath(path, paint);
        } else {
            canvas.drawPaint(paint);
        }
        return createBitmap;
    }

    public static final List loadAllWithTimeout(DecodeOptions decodeOptions, List uris, Function1 decoder) {
        try {
            Preconditions2.checkNotNullAt(decodeOptions, 1);
            // One deadline 30 seconds ahead is shared by every future, so each get waits only for
            // the time that is left; after the deadline, any unfinished future times out at once.
            long deadline = SystemClock.uptimeMillis() + 30000L;
            ExecutorService executor = Executors.newFixedThreadPool(decodeOptions.threadCount);
            try {
                ArrayList futures = ListCopier2.copyOf(uris);
                for (Uri uri : (List<Uri>) uris) {
                    futures.add(executor.submit(new DecodeTask(decoder, uri, 20)));
                }
                ArrayList results = CollectionFactory.newArrayList();
                for (Future future : (ArrayList<Future>) futures) {
                    Object result = null;
                    try {
                        result = future.get(deadline - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    } catch (ExecutionException e) {
                        if ((e.getCause() instanceof OutOfMemoryError) && decodeOptions.reportOutOfMemory) {
                            decodeOptions.onFailure.invoke(FailureStage.DECODE);
                            // On a reported out-of-memory, the failure callback fires once and the
                            // whole batch is dropped; the finally block still shuts the pool down.
                            return EmptyList2.EMPTY;
                        }
                    } catch (TimeoutException e) {
                        // A timed-out task is cancelled with interruption and contributes nothing.
                        future.cancel(true);
                    }
                    if (result != null) {
                        results.add(result);
                    }
                }
                return results;
            } finally {
                // shutdownNow runs on every exit path, including the early return, and interrupts
                // any task still running.
                executor.shutdownNow();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final List loadBitmapsOrNull(Context context, ListTypeHolder listTypeHolder, BitmapDecoder bitmapDecoder, int minCount) {
        List uris = listTypeHolder.items;
        DecodeOptions decodeOptions = listTypeHolder.decodeOptions;
        Preconditions2.requireNotNull(uris);
        Preconditions2.verifyNotNull(decodeOptions);
        List bitmaps = loadAllWithTimeout(decodeOptions, uris, MultiLambda2.create(bitmapDecoder, context, decodeOptions, 51));
        int max = Math.max(minCount, listTypeHolder.count);
        // Returns null unless at least max(minCount, count) bitmaps decoded and at least half of
        // the URIs succeeded; with 10 URIs, 4 bitmaps fail (8 < 10) while 5 pass that half test.
        if (bitmaps.size() < max || bitmaps.size() * 2 < uris.size()) {
            return null;
        }
        return bitmaps;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
