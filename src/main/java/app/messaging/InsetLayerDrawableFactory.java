/*
 * Stacks the provider's start and end drawables in a LayerDrawable and insets the top layer by 8
 * dp on every side.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;

public abstract class InsetLayerDrawableFactory {
    public static final LayerDrawable createInsetLayerDrawable(Context context, InsetProvider insetProvider) {
        Preconditions2.checkNotNullAt(context, 0);
        LayerEntry layerEntry = new LayerEntry(0.0f, insetProvider.startInset(context));
        LayerEntry layerEntry2 = new LayerEntry(30.0f, insetProvider.endInset(context));
        int insetPx = DisplayUnits.dpToPx(context, 8.0f);
        LayerDrawable createLayers = ExecutorHolder4.createLayers(layerEntry, layerEntry2);
        // Index 1 is the second entry, the end layer. The inset is converted from dp to pixels, so
        // it scales with screen density.
        createLayers.setLayerInset(1, insetPx, insetPx, insetPx, insetPx);
        return createLayers;
    }
}
