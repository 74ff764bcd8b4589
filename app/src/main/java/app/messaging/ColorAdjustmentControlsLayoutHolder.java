/*
 * Carries one ColorAdjustmentControlsLayout reference in a final field; the constructor stores
 * exactly what it is given, so a null argument stays null.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.ColorAdjustmentControlsLayout;

public final class ColorAdjustmentControlsLayoutHolder {
    public final ColorAdjustmentControlsLayout colorAdjustmentControlsLayout;

    public ColorAdjustmentControlsLayoutHolder(ColorAdjustmentControlsLayout colorAdjustmentControlsLayout) {
        this.colorAdjustmentControlsLayout = colorAdjustmentControlsLayout;
    }
}
