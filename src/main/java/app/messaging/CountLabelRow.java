/*
 * Builds a row box with a single child box whose minimum width, border width and colour come from
 * the fields; the child box has no children of its own.
 */
package app.messaging;

import java.util.ArrayList;

public final class CountLabelRow extends BaseComponent {
    public Integer optionalWidth;
    public int gap;
    public boolean showGap;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle base = DrawableFactory.createStyle(componentContext, 0);
        ComponentBox root = BoxBuilder.build(base, null, ProviderFactory.getDefaultProvider(), null, null);
        // The padding is scaled from 100.0F, the same value used as the label box width below.
        root = UiFactory.applyScaledPadding(root, 100.0F);

        ArrayList<Component2> labels = CollectionFactory.newArrayList();
        float minWidth = 100.0F;
        ComponentBox labelRoot = BoxUtils.createBoxWithWidth(base, minWidth);

        Number userWidth = this.optionalWidth;
        // A set optionalWidth is converted through SizeConverter, and null falls back to 60 dp.
        long resolvedWidth = userWidth != null ? SizeConverter.toSize(userWidth.intValue()) : Clock4.dimensionDp(60);
        labelRoot = BoxUtils.minWidth(labelRoot, resolvedWidth);

        // gap applies only when showGap is true; otherwise the border width is 0 and gap is
        // ignored.
        int borderWidth = this.showGap ? this.gap : 0;
        labelRoot = BackgroundBuilder.withBorderWidth(labelRoot, borderWidth);

        labelRoot = BackgroundBuilder.withColor(labelRoot, MultiFunction2.create(33));

        ArrayList textChildren = CollectionFactory.newArrayList();
        Component2 textComponent = new ComponentResult(labelRoot, null, null, null, null, null, null, null, textChildren, false);
        labels.add(textComponent);

        Component2 finalComponent = new ComponentResult(root, null, null, null, null, null, null, null, labels, false);
        return finalComponent;
    }
}
