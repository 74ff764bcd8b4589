/*
 * Renders a padded row holding one timestamp-style text. Its color comes from the chipState field
 * and its text size from a dimension resource. The box pads the context's style with 16 and 12
 * units and a resource dimension in between.
 */
package app.messaging;

import java.util.ArrayList;

public final class LabeledChipSpec extends BaseComponent {

    public ColorResolver chipState;

    @Override
    public Component render(ComponentContext c) {
        ComponentBox box = BoxUtils.padded(
                DrawableFactory.getStyleAt(c, 0),
        		NumberHelpers.toDimension(16.0),
        		CollectionHelpers.dimensionFromResource(c, 2132410378), 
        		NumberHelpers.toDimension(12.0));
        ArrayList items = CollectionFactory.newArrayList();
        String label = StringResolver.getString(c, 2132037876);
        long textSize = ResourceHelpers.getDimensionLong(c, 2132410411);
        // resolveDefaultColor reads chipState, so that field must be set before render runs.
        items.add(TimestampText.create(c, label, ColorResolver.resolveDefaultColor(chipState), textSize));
        return new RowComponent(box, null, null, null, null, null, null, null, null, items, false);
    }
}
