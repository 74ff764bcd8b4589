/*
 * Renders a shimmer loading placeholder. It builds a box with vertical padding of shimmerDelay
 * pixels, takes a colour from the scheme's getSelectedColor(), and passes these along with fixed constants and
 * default spacing to ComponentBuilderHelper.createShimmer.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ShimmerPlaceholderComponent2 extends BaseComponent {
    public static final long shimmerDelay = Clock4.getShimmerDelay();
    public static final long shimmerDuration = Clock4.dimension(130);
    public MigColorScheme colorScheme;

    @Override
    public final Component2 render(ComponentContext3 c) {
        ComponentBox paddingVertical = BoxUtils.paddingVertical(DrawableFactory.createBox(c, 0), Dimension2.ofPixels(shimmerDelay));
        MigColorScheme migColorScheme = this.colorScheme;
        int selectedColor = migColorScheme.getSelectedColor();
        long defaultSpacing = SpacingFactory.getDefaultSpacing();
        // The same default spacing value fills both spacing arguments. The click handler is bound
        // to this component.
        return ComponentBuilderHelper.createShimmer(c, paddingVertical, null, ClickHandlerFactory.create(this, 138), selectedColor, Integer.MIN_VALUE, 922746880, 50331648, defaultSpacing, defaultSpacing, false, false, false, false, false);
    }
}
