/*
 * Halves another pixel source in both directions. Output row i is built from source rows 2i and
 * 2i+1, and each output pixel is the per-channel average of a 2x2 block. Recipe and release go
 * straight to the wrapped source.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;

public final class BlendedFrameSource implements PixelSource {
    /**
     * Output row width in pixels; both scratch arrays must hold at least twice this many ints.
     */
    public int length;
    public PixelSource source;
    public int[] primaryPixels;
    public int[] secondaryPixels;

    @Override
    public final MsgrQuicksnapCaptureRecipe getRecipe() {
        return this.source.getRecipe();
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final boolean readPixels(int[] iArr, int i) {
        boolean z = false;
        // If either source row fails to read, false is returned and iArr is left untouched.
        if (this.source.readPixels(this.primaryPixels, i * 2)) {
            PixelSource pixelSource = this.source;
            int[] iArr2 = this.secondaryPixels;
            z = pixelSource.readPixels(iArr2, (i * 2) + 1);
            if (z) {
                int i2 = this.length;
                for (int i3 = 0; i3 < i2; i3++) {
                    int i4 = i3 * 2;
                    int[] iArr3 = this.primaryPixels;
                    int i5 = iArr3[i4];
                    int i6 = iArr3[i4 + 1];
                    int i7 = iArr2[i4];
                    int i8 = iArr2[i4 + 1];
                    int i9 = 0;
                    int i10 = 0;
                    // Averages each 8-bit channel over the four source pixels.
                    do {
                        // Unsigned shifts keep the top (alpha) byte positive. Integer division
                        // truncates, so channel values 10, 20, 30 and 41 sum to 101 and give 25.
                        i10 |= (((i8 >>> i9) & 255) + ((i5 >>> i9) & 255) + ((i6 >>> i9) & 255) + ((i7 >>> i9) & 255)) / 4 << i9;
                        i9 += 8;
                    } while (i9 != 32);
                    iArr[i3] = i10;
                }
            }
        }
        return z;
    }

    @Override
    public final void release() {
        this.source.release();
    }
}
