/*
 * A source of a captured frame's pixels, row by row: the capture recipe it was made with, the
 * row length, a read of one row into an array, and a release of what it holds.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

public interface PixelSource {
    MsgrQuicksnapCaptureRecipe getRecipe();

    int getLength();

    /** Copies row {@code row} into {@code pixels}; false when the source has no such row any more. */
    boolean readPixels(int[] pixels, int row);

    void release();
}
