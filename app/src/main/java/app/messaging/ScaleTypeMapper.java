/*
 * Maps each Android ImageView.ScaleType to the FacepileScaleType constant of the same name.
 */
package app.messaging;

import android.widget.ImageView;

public abstract class ScaleTypeMapper {
    public static FacepileScaleType mapScaleType(ImageView.ScaleType scaleType) {
        // A null scale type throws NullPointerException at this switch.
        switch (scaleType) {
            case MATRIX:
                return FacepileScaleType.MATRIX;
            case FIT_XY:
                return FacepileScaleType.FIT_XY;
            case FIT_START:
                return FacepileScaleType.FIT_START;
            case FIT_CENTER:
                return FacepileScaleType.FIT_CENTER;
            case FIT_END:
                return FacepileScaleType.FIT_END;
            case CENTER:
                return FacepileScaleType.CENTER;
            case CENTER_CROP:
                return FacepileScaleType.CENTER_CROP;
            // CENTER_INSIDE has no matching case, so it maps to null; callers must handle a null
            // result.
            default:
                return null;
        }
    }
}
