/*
 * Serves rows of an in-memory bitmap as a pixel source and also acts as the capture result,
 * passing JPEG writing and snapshots on to its BitmapFileWriter. The lock guards the released
 * flag. Once getSnapshot or release sets that flag, readPixels stops copying and returns false.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class BitmapFrameSource implements PixelSource, ResultHolder, CaptureOutput {
    public BitmapFileWriter source;
    public Bitmap bitmap;
    public MsgrQuicksnapCaptureRecipe recipe;
    public boolean released;
    public Object lock;
    public int length;

    @Override
    public final MsgrQuicksnapCaptureRecipe getRecipe() {
        return this.recipe;
    }

    @Override
    public final List getSnapshot() {
        synchronized (this.lock) {
            // Taking a snapshot ends row reads, because released is set before the writer's
            // snapshot is returned.
            this.released = true;
            return this.source.getSnapshot();
        }
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final RecipeProvider getResult() {
        // This object is itself the result, so callers get its recipe and row access.
        return this;
    }

    @Override
    public final Object writeJpegToFile(OutputTarget outputTarget, Continuation continuation) {
        return this.source.writeJpegToFile(outputTarget, continuation);
    }

    @Override
    public final boolean readPixels(int[] iArr, int i) {
        boolean z;
        synchronized (this.lock) {
            if (!this.released) {
                // Copies row i into iArr from offset 0, with width and stride both equal to
                // length. iArr needs length slots, and i must be a valid row of the bitmap.
                this.bitmap.getPixels(iArr, 0, this.length, 0, i, this.length, 1);
            }
            z = !this.released;
        }
        return z;
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
        }
        BitmapFileWriter bitmapFileWriter = this.source;
        // After local reads stop, the writer is marked inactive under its own lock, and its bitmap
        // is recycled only if the writer was set to recycle on release.
        synchronized (bitmapFileWriter.lock) {
            bitmapFileWriter.active = false;
            if (bitmapFileWriter.recycleOnRelease) {
                Bitmap writerBitmap = bitmapFileWriter.bitmap;
                if (!writerBitmap.isRecycled()) {
                    writerBitmap.recycle();
                }
            }
        }
    }

    @Override
    public final File claimFile() {
        return null;
    }
}
