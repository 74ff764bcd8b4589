/*
 * Renders an empty column whose modifier is the supplied content followed by a chain sized from
 * colorValue and filled with a SolidColor built from spacing.
 */
package app.messaging;

import java.util.ArrayList;

public final class OffsetComponent extends BaseComponent {
    public final long colorValue;
    public final Modifier2 content;
    public final int spacing;

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireContext(c, 0);
        Modifier2 modifier = this.content;
        Modifier2 colorToken2 = Modifier2.EMPTY;
        // colorValue is applied three times on the empty Modifier2 (withDimensions, withMinSize,
        // withWidth), then bounds are added, then the solid color.
        Modifier2 modifier3 = ButtonHelper.withSolidColor(new SolidColor(spacing), BoundsReader.withBounds(BoundsReader.boundsOf(ModifierFactory2.withWidth(ModifierFactory2.withMinSize(ModifierFactory2.withDimensions(colorToken2, this.colorValue), this.colorValue), this.colorValue)), null, ProviderFactory.defaultFloat(), null, null));
        ArrayList arrayList = CollectionUtils2.newList();
        // append places content's modifiers ahead of the generated chain; a null content throws
        // NullPointerException here.
        return new ColumnComponent(modifier.append(modifier3), null, null, null, null, null, null, null, null, arrayList, false);
    }

    public OffsetComponent(Modifier2 modifier2, int i, long j) {
        this.spacing = i;
        this.colorValue = j;
        this.content = modifier2;
    }
}
