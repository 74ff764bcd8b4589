/*
 * Draws count placeholder rows inside a Section sized 16. Each row is a padded, flexible, centered
 * column holding a 56 by 56 circle at shape index i and a Section offset 12 from the start. That
 * Section holds two rounded bars built from ButtonSpecFactory.ofArc, with offsets 0 and 6 and
 * radii 24 and 12.
 */
package app.messaging;

import java.util.ArrayList;

public final class DotsComponent extends BaseComponent {
    public int count;

    /**
     * The no-arg constructor draws 8 rows; the int constructor leaves count at 0, so render then
     * yields an empty Section.
     */
    public DotsComponent() {
        count = 8;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Style style = DrawableFactory.getStyle(context, 0);
        ComponentBox background = BoxUtils.withSize(style, ComponentFactory2.toLongDimension(16.0f));
        ArrayList list = CollectionFactory.newArrayList();
        int i = 0;
        // count is read once before the loop, and each pass adds exactly one row column to list.
        int loopCount = this.count;
        while (i < loopCount) {
            Alignment3 mainAxisAlignment = Alignment3.CENTER;
            ComponentBox nullLongs = BoxBuilder.withFlex(SpacingFactory.withPadding(style, DimensionUtils.rawDoubleBits(12.0f)), null, ProviderFactory.defaultFloat(), null, null);
            ArrayList list2 = CollectionFactory.newArrayList();
            ShapeIndex applyLong = ShapeIndex.of(i);
            BooleanUtils2.addSpec(ButtonStyle.DEFAULT.withWidth(DimensionUtils.rawDoubleBits(56.0f)).withHeight(DimensionUtils.rawDoubleBits(56.0f)), applyLong, ShapeKind.CIRCLE, list2, 0);
            ComponentBox nullLongs2 = ComponentFactory2.applyStartLong(style, DimensionUtils.rawDoubleBits(12.0f));
            ArrayList list3 = CollectionFactory.newArrayList();
            ShapeIndex applyLong2 = ShapeIndex.of(i);
            ShapeKind roundedRect = ShapeKind.ROUNDED_RECTANGLE;
            ButtonStyle created = (ButtonStyle) ButtonSpecFactory.withOffset(ButtonSpecFactory.ofArc(16.0f, 180.0f), Dimension2.of(0.0f));
            ShapeSpec nullLong3 = new ShapeSpec(created, applyLong2, roundedRect, 24);
            list3.add(nullLong3);
            // The second bar uses index i + 1, so for i = 2 the bars carry indexes 2 and 3, and
            // the next row's first bar repeats index 3.
            ShapeIndex applyLong3 = ShapeIndex.of(i + 1);
            ButtonStyle created2 = (ButtonStyle) ButtonSpecFactory.withOffset(ButtonSpecFactory.ofArc(12.0f, 120.0f), Dimension2.of(6.0f));
            ShapeSpec nullLong4 = new ShapeSpec(created2, applyLong3, roundedRect, 12);
            list3.add(nullLong4);
            Section section = new Section(nullLongs2, null, null, null, null, null, null, null, list3, false);
            list2.add(section);
            ColumnComponent column = new ColumnComponent(nullLongs, null, null, null, null, mainAxisAlignment, null, null, null, list2, false);
            list.add(column);
            i++;
        }
        return new Section(background, null, null, null, null, null, null, null, list, false);
    }

    public DotsComponent(int i) {}
}
