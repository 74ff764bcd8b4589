/*
 * Renders a container with no children whose box layers a drawable resource over an oval filled
 * with the scheme's fill background color, built on the style field.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class GradientDividerComponent extends BaseComponent {
    public ComponentBox style;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameterNotNull(c, 0);

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

        GradientDrawable drawable = new ColoredGradientDrawable(orientation, null);
        // Oval shape
        drawable.setShape(1);
        // The fill color comes from the scheme's fill role, so the scheme must be set before
        // render.
        drawable.setColor(this.colorScheme.Eps(BackgroundRole.FILL));

        // The value 56.0 is passed as the raw bit pattern of a double, the form applyGradient
        // takes.
        long bits = Double.doubleToRawLongBits(56.0);
        ComponentBox gradientBox = AnimationFinisher.applyGradient(drawable, this.style, bits);

        // The drawable resource is applied as a background over the gradient box, which is why the
        // gradient box is built first.
        ComponentBox backgroundBox = BackgroundBuilder.background(
            StringResolver.getDrawable(c, 2132542171), gradientBox);

        ArrayList items = CollectionFactory.newArrayList();
        ComponentResult result = new ComponentResult(
            backgroundBox,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            items,
            false
        );

        return result;
    }
}
