/*
 * Records a crop size through updateCropRect, keeping either the alternate or the regular
 * dimensions depending on useAltSize; the other fields are held here for callers but not read by
 * this code.
 */
package app.messaging;

import java.util.List;

public final class CropSizeListener extends BaseCropSizeListener {
    public int cropHeight;
    public int cropWidth;
    public boolean flag;
    public OutputSpec outputSpec;
    public List pendingEvents;
    public SizeSpec sizeSpec;
    public SourceSpec sourceSpec;
    public MapFlag transformSpec;
    public CropConfig cropConfig;
    public boolean useAltSize;

    /**
     * With useAltSize set, a call with alt size 640x360 and size 1280x720 stores 640x360; without
     * it, 1280x720 is stored.
     */
    @Override
    public final void updateCropRect(int mode, int altWidth, int altHeight, boolean enabled, int width, int height) {
        if (this.useAltSize) {
            this.cropWidth = altWidth;
            this.cropHeight = altHeight;
            return;
        }
        this.cropWidth = width;
        this.cropHeight = height;
    }
}
