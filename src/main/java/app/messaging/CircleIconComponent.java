/*
 * Draws a 36dp circle filled with the scheme's FILL color and places the drawable named by iconRes
 * on top of it as a foreground. The component has no child components.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CircleIconComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public int iconRes;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireParam(ca, 0);

        GradientDrawable shape = ViewHelpers.createDrawable();
        // Shape 1 is GradientDrawable.OVAL, which makes the background an oval filling the 36dp
        // box.
        shape.setShape(1);
        MigColorScheme scheme = this.colorScheme;
        ModifierHelpers.applySchemeDrawableColor(shape, ColorRole.FILL, scheme);

        ComponentBox styledBox = BoxBuilder.withSize(AnimationFinisher.sizeOfDp(ComponentBox.EMPTY, 36.0), null, null, FloatDefaults.value(), null);
        ComponentBox withBg = BackgroundBuilder.withDrawable(shape, styledBox);
        // The foreground is layered after the background, so the icon paints above the filled
        // circle.
        ComponentBox result = BackgroundBuilder.withForeground(StringResources2.getDrawable(ca, this.iconRes), withBg);

        ArrayList children = CollectionFactory.newArrayList();
        return new ComponentResult(result, null, null, null, null, null, null, null, children, false);
    }
}
