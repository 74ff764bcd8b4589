/*
 * Renders one text item in a column. The label uses the scheme colour getSecondaryTextColor() and a size from a
 * dimension resource. Horizontal padding comes from a context dimension and vertical padding from
 * a default value.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LabeledTextComponent extends BaseComponent {
    public final String label;
    public final MigColorScheme colorScheme;

    /**
     * The scheme comes first and the text second. Only the scheme is null-checked.
     */
    public LabeledTextComponent(MigColorScheme colorScheme, String text) {
        super();
        Preconditions2.requireNotNull(colorScheme);
        this.label = text;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        Alignment3 verticalAlign = DrawableFactory.getAlignment(c, 0);
        BaseStyle baseStyleG = ComponentBox.EMPTY;
        ArrayList segments = CollectionFactory.newArrayList();
        String colorLabel = this.label;
        int schemeColor = this.colorScheme.getSecondaryTextColor();
        long contextDimension = StringResolver.getDimension(c, 2132410427);
        long xsmall = StringResolver.getDefaultLong(c);
        // Horizontal padding comes from the context dimension; vertical padding is xsmall pixels.
        ComponentBox box = BoxUtils.paddingHorizontalVertical(baseStyleG, SpacingFactory.getContextDimension(c), Dimension2.ofPixels(xsmall));
        segments.add(ListItemBuilder3.create(c, box, colorLabel, schemeColor, contextDimension));
        ColumnComponent column = new ColumnComponent(baseStyleG, null, null, null, null, verticalAlign, null, null, null, segments, false);
        return column;
    }
}
