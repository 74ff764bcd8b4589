/*
 * Renders a column, centered on the cross axis and sized in height by StringResolver, holding one
 * box: a top margin plus cached spacing, a resolved width, and a rounded rectangle in the color
 * scheme's base-50 color with a corner radius read from a dimension resource.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ColorSchemeBlock extends BaseComponent {
    public MigColorScheme colorScheme;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        Alignment2 cross = Alignment2.CENTER;
        ComponentBoxCompanion empty = ComponentBox.EMPTY;
        ComponentBox height = BoxUtils.height(empty, StringResolver.resolveHeight(context));
        ArrayList children = CollectionFactory.newList();
        ComponentBox spacing = UiFactory.applyCachedSpacingA(BoxUtils.marginTop(empty, ViewHelpers2Kt.getMediumDimension()), context, 2132410399);
        ComponentBox width = BoxUtils.width(spacing, StringResolver.getDimension(context, 2132410389));
        // colorScheme is dereferenced here, so it must be set before render runs; the inner box
        // gets an empty child list, so it shows only its background.
        int base50Color = this.colorScheme.getBase50Color();
        ComponentBox backgroundColor = BackgroundBuilder.withBackground(ButtonBackgroundBuilder.createRoundRectDrawable(DrawableFactory.getResourcesFor(context).getDimension(2132410376), base50Color), width);
        ArrayList innerChildren = CollectionFactory.newList();
        children.add(new ComponentResult(backgroundColor, null, null, null, null, null, null, null, innerChildren, false));
        return new ColumnComponent(height, null, null, null, null, null, cross, null, null, children, false);
    }
}
