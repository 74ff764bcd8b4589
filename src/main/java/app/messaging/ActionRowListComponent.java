/*
 * Builds one action row as a column that can be clicked and long-clicked. The row holds an image
 * sized from resources, then a one-line title, and, only when the config carries an item, a nested
 * row holding a highlight section for that item. The column's style comes from the scope's base
 * style: it is padded, stretched and given a background, and click and long-click handlers bound
 * to this component are then layered on.
 */
package app.messaging;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ActionRowListComponent extends BaseComponent {
    public final ActionRowConfig config;
    public final ActionList actions;

    public ActionRowListComponent(ActionList actions, ActionRowConfig config) {
        NullChecks.checkNotNull(config);
        NullChecks.checkArgumentNotNull(actions);
        this.config = config;
        this.actions = actions;
    }

    @Override
    public Component2 render(RenderScope scope) {
        // The unpadded base style is kept because the optional item row below builds on it instead
        // of on the padded row style.
        ComponentBox base = DrawableFactory.styleFor(scope, 0);
        long padding = SpacingFactory.getSmallSpacing();
        // The same small spacing is used for both padding axes, so the horizontal and vertical
        // padding stay equal.
        ComponentBox paddedStyle = BoundsReader.stretch(BoxUtils.withSymmetricPadding(base, Dimension2.of(padding), Dimension2.of(padding), UiHelpers.mediumDimen()));
        RenderContext context = scope.context;
        // The background is applied before the click handler, and the click handler is wrapped by
        // the long-click handler. Both handlers are lambdas bound to this component with different
        // codes.
        ComponentBox rowStyle = RowEventLambdas.withLongClickHandler(ComponentPadding.withClickHandler(SpanHelpers.applyBackground(context, paddedStyle), RowEventLambdas.create(this, 108)), this, 109);
        ArrayList children = CollectionFactory.newArrayList();
        ImageBuilder image = BuiltComponent.create(context);
        ActionRowConfig rowConfig = this.config;
        image.image(rowConfig.image);
        image.scaleType(rowConfig.scaleType);
        image.widthRes(2132410377);
        image.heightRes(2132410377);
        image.marginRes(BorderPosition.END, 2132410373);
        // The image is added first, so it sits above the title in the column.
        ListUtils.addBuilt(image, children);
        AccessibilityBuilder title = ViewState4.create(context, 0);
        title.text(rowConfig.title);
        title.textSizeRes(2132410416);
        title.component.letterSpacing = 0.03f;
        title.textColor(rowConfig.textColor);
        DrawableFactory.applyEllipsize(title);
        // Together with the ellipsize call above, this cuts a long title to one line that ends in
        // an ellipsis.
        title.maxLines(1);
        StateHelpers.addBuilt(title, children);
        ItemContent item = rowConfig.item;
        // When the config has no item, the column holds only the image and the title.
        if (item != null) {
            // The item row starts from the expanded base style and is pushed down by a large top
            // margin, so it does not get the row padding.
            ComponentBox itemStyle = BoxUtils.withMarginTop(BoundsReader.expand(base), UiHelpers.largeDimen());
            ArrayList itemChildren = CollectionFactory.newArrayList();
            HighlightSection section = new HighlightSection();
            section.item = item;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            itemChildren.add(section);
            children.add(new RowComponent(itemStyle, null, null, null, null, null, null, null, itemChildren, false));
        }
        return new ColumnComponent(rowStyle, null, null, null, null, null, null, null, null, children, false);
    }
}
