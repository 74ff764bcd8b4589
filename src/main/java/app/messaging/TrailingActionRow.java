/*
 * Builds a row with the optional leading component first, then a clipped column aligned to flex
 * end. The column holds one timestamp text made from a string resource and rowIndex. Unlike
 * ActionRowWithText, it reads no state and always builds the full layout, and the column box
 * carries a callback bound to this component.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TrailingActionRow extends BaseComponent {
    public int rowIndex;
    public Function0 onClick;
    public Component2 leadingComponent;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle root = DrawableFactory.createStyle(componentContext, 0);

        ArrayList<Component2> leading = CollectionFactory.newArrayList();
        Component2 leadingComponent = this.leadingComponent;
        if (leadingComponent != null) {
            leading.add(leadingComponent);
        }

        Alignment2 alignment = Alignment2.FLEX_END;
        long minWidth = Clock4.tinyDimension();
        Dimension2 dim = Dimension2.fromLong(minWidth);

        // The trailing box combines default padding with the tiny dimension, then is clipped and
        // given a callback on this component.
        ComponentBox trailing = BoxUtils.createSpacedBox(root, SpacingFactory.defaultPadding(), dim);
        trailing = ViewHelpers.applyClipToBounds(trailing);
        trailing = CallbackFactory.withCallback(trailing, this, 94);

        ArrayList<Component2> trailingChildren = CollectionFactory.newArrayList();
        long bottomSpacing = Clock4.defaultDimension();
        String timestamp = StringResources2.getString(componentContext, 2132019516);
        // The timestamp text takes the resource string, rowIndex and the default dimension as its
        // spacing.
        trailingChildren.add(TimestampText.create(componentContext, timestamp, this.rowIndex, bottomSpacing));

        Component2 column = new ColumnComponent(trailing, null, null, null, null, null, alignment, null, null, trailingChildren, false);
        leading.add(column);

        // The outer result uses the same base style as the trailing box and lists the leading
        // component, if any, before the column.
        Component2 finalComponent = new ComponentResult(root, null, null, null, null, null, null, null, leading, false);
        return finalComponent;
    }
}
