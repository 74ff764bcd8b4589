/*
 * Draws a padded, horizontally centered column holding two rounded-corner items. The first item is
 * sized from the large spacing and has 18 dp corners. The second sits inside a background box, is
 * sized from 200 and the medium spacing, and has 7 dp corners.
 */
package app.messaging;

import java.util.ArrayList;

public final class RoundedCardComponent extends BaseComponent {
    public ComponentBox style;

    public RoundedCardComponent() {
        style = ComponentBox.EMPTY;
    }

    /**
     * Leaves style null, and render then passes that null straight to withPadding.
     */
    public RoundedCardComponent(int unused) {
    }

    @Override
    public Component render(ComponentContext c) {
        Preconditions.checkArg(c, 0);
        // Corner radii are converted from dp to pixels with the display density; at density 2.0
        // the outer radius is 36 px and the inner radius is 14 px.
        float density = RuntimeHelpers.getDisplayMetrics(c.scopedContext.resources).density;
        float f3 = density * 18.0f;
        float f2 = density * 7.0f;
        Alignment2 alignment2 = Alignment2.CENTER;

        ComponentBox box = style;
        ComponentBox padding = ModifierFactory2.withPadding(box, Clock4.getSpacingSmall());

        ArrayList newArrayListOuter = CollectionFactory.newArrayList();

        // All eight entries get the same radius, and the do-while runs exactly eight times; the
        // inner array below is filled the same way.
        float[] cornerRadius = new float[8];
        int i = 0;
        do {
            cornerRadius[i] = f3;
            ++i;
        } while (i < 8);

        long spacing = Clock4.getSpacingLarge();
        Dimension2 y = Dimension2.fromLong(spacing);
        Dimension2 x = Dimension2.fromLong(spacing);
        newArrayListOuter.add(new RoundedCornerItem(y, x, null, null, cornerRadius));

        ComponentBox child = BoxUtils.withBackground(ComponentBox.EMPTY, SpacingFactory.getDefaultDimension());

        ArrayList children = CollectionFactory.newArrayList();
        Dimension2 aspectRatio = Dimension2.fromInt(200);
        y = Dimension2.fromLong(Clock4.getSpacingMedium());


        float[] radii = new float[8];

        int j = 0;

        do {
            radii[j] = f2;
            ++j;
        } while (j < 8);


        children.add(new RoundedCornerItem(aspectRatio, y, null, null, radii));
        ComponentResult result = new ComponentResult(child, null, null, null, null, null, null, null, children, false);

        newArrayListOuter.add(result);
        return new ColumnComponent(padding, null, null, null, null, alignment2, null, null, null, newArrayListOuter, false);
    }
}
