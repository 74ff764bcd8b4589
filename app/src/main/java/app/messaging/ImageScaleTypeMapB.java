/*
 * Builds a table indexed by ImageView.ScaleType ordinal that gives FIT_XY, FIT_CENTER and
 * CENTER_CROP distinct entries through the mapOrdinalTo helpers. All other ordinals stay 0.
 */
package app.messaging;

import android.widget.ImageView;

public abstract class ImageScaleTypeMapB {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // The array is sized from values() at runtime, so it covers every constant the installed
        // platform defines, not just the three mapped here.
        int[] switchMap = new int[ImageView.ScaleType.values().length];
        try {
            StringResources.mapOrdinalToOne(ImageView.ScaleType.FIT_XY, switchMap);
        } catch (NoSuchFieldError e) {
        }
        try {
            StringResources.mapOrdinalToTwo(ImageView.ScaleType.FIT_CENTER, switchMap);
        } catch (NoSuchFieldError e) {
        }
        try {
            StringResources.mapOrdinalToThree(ImageView.ScaleType.CENTER_CROP, switchMap);
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$widget$ImageView$ScaleType = switchMap;
    }
}
