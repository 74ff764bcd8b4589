/*
 * Builds, on each invoke, a fresh background. Its drawable is a single layer of the divider color,
 * as tall as the divider thickness and pinned to the top. Its style gets top padding of that same
 * thickness, so content starts below the line.
 */
package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;

import kotlin.jvm.functions.Function0;

public final class DividerDrawableProvider extends LambdaBase implements Function0 {
    public final int $dividerColor;
    public final int $dividerThicknessPx;

    public DividerDrawableProvider(int i, int i2) {
        super(0);
        this.$dividerColor = i;
        this.$dividerThicknessPx = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$dividerColor;
        ColorDrawable colorDrawable = new ColorDrawable(i);
        LayerDrawable layerDrawable = new LayerDrawable(new ColorDrawable[]{colorDrawable});
        int i2 = this.$dividerThicknessPx;
        // Index of the only layer in the LayerDrawable.
        int i3 = 0;
        layerDrawable.setLayerHeight(i3, i2);
        // Gravity.TOP | Gravity.FILL_HORIZONTAL
        layerDrawable.setLayerGravity(i3, 55);
        BaseStyle baseStyle = ComponentBox.DEFAULT;
        // The pixel thickness is merged with a fixed tag to form the Dimension2, which goes into
        // the top-padding slot of applyPadding.
        Dimension2 dimension2 = new Dimension2(i2 | 0x7ff9000000000000L);
        return BackgroundBuilder.create(layerDrawable, BoxUtils.applyPadding(baseStyle, null, null, null, null, dimension2, null, null, null, null));
    }
}
