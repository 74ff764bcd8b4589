/*
 * Wraps a pixel source so rows can be read only once the given job is done. Until then readPixels
 * returns false without touching the source or the output array. Recipe, length and release pass
 * through unchanged.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

public final class GatedFrameSource implements PixelSource {
    public final PixelSource source;
    public final Job job;
    /**
     * Holds the same object as source, because the constructor stores the one argument in both
     * fields.
     */
    public final PixelSource delegate;

    public GatedFrameSource(PixelSource pixelSource, Job job) {
        this.source = pixelSource;
        this.job = job;
        this.delegate = pixelSource;
    }

    @Override
    public final MsgrQuicksnapCaptureRecipe getRecipe() {
        return this.delegate.getRecipe();
    }

    @Override
    public final int getLength() {
        return this.delegate.getLength();
    }

    @Override
    public final boolean readPixels(int[] iArr, int i) {
        return this.job.isDone() && this.source.readPixels(iArr, i);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
