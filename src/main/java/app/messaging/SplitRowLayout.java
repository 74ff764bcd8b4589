/*
 * Lays out three slot components in a column. centerChild goes in its own padded, centered column.
 * A second column then holds rightChild and, if present, leftChild, with space between them. Both
 * inner columns get the same bounds from the two providers. The outer column has the large-spacing
 * width and a size of 100, and is centered on both axes.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class SplitRowLayout extends BaseComponent {
    public Component leftChild;
    public Component rightChild;
    public Component centerChild;

    @Override
    public Component render(ComponentContext4 ctx) {
        BaseStyle token = DrawableFactory.getToken(ctx, 0);
        Modifier modifier = ModifierFactory2.withSize(
                ModifierFactory2.withWidth(token, SpacingFactory.getLargeSpacing()), 100f);
        Alignment2 align = Alignment2.CENTER;
        Alignment3 main = Alignment3.CENTER;
        ArrayList<Component> children = CollectionUtils2.newArrayList();
        Component centerChild = this.centerChild;
        long defaultSpacing = DimensionUtils.getDefaultSpacing();
        // The values from these two providers go in the same bounds slots of both inner columns,
        // so both columns stay consistent.
        Float hundred = ProviderFactory.defaultFloat();
        Float zero = ThreadViewHelper.zeroFloat();

        // The center column adds default-spacing padding on top of the scaled padding that the
        // lower column also uses.
        children.add(new ColumnComponent(BoundsReader.withBounds(
                ModifierFactory2.withPaddingOf(
                BoundsReader.fromToken(UiFactory.applyScaledPadding(token, 100f)), Dimension2.of(defaultSpacing)),
                null, hundred, zero, null), null, null, null, null, main, null, null, null,
                InternalHelpers.singletonArrayList(centerChild), false));

        Component rightChild = this.rightChild;
        Component leftChild = this.leftChild;
        Modifier bottomModifier = BoundsReader.withBounds(
                UiFactory.applyScaledPadding(token, 100f), null, hundred, zero, null);
        // rightChild is always placed first, and leftChild is added after it only when not null.
        // So, under SPACE_BETWEEN, leftChild renders after rightChild.
        ArrayList bottomChildren = InternalHelpers.singletonArrayList(rightChild);
        if (leftChild != null) {
            bottomChildren.add(leftChild);
        }
        children.add(new ColumnComponent(bottomModifier, null, null, null, null, main, Alignment2.SPACE_BETWEEN, null, null,
                bottomChildren, false));

        // The outer column stacks the center column above the lower one.
        return new ColumnComponent(modifier, null, null, null, null, main, align, null, null, children, false);
    }
}
