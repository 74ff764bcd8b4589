/*
 * Flex container that lays out its children along FlexDirection.ROW, or ROW_REVERSE when reverse
 * is true. Everything else passes straight to FlexLayoutSpec, with ComponentNode as the node
 * class.
 */
package app.messaging;

import java.util.List;

public final class ColumnComponent extends FlexLayoutSpec {
    public ColumnComponent(ComponentBox modifier, Dimension2 dimensionValue, Dimension2 dimensionValue2, Dimension2 dimensionValue3, Alignment3 alignment, Alignment3 alignment2, Alignment2 alignment3, WrapMode wrapMode, String key, List list, boolean reverse) {
        super(modifier, dimensionValue, dimensionValue2, dimensionValue3, alignment, alignment2, reverse ? FlexDirection.ROW_REVERSE : FlexDirection.ROW, alignment3, wrapMode, ComponentNode.class, key, list);
        Preconditions2.checkNotNullAt(modifier, 9);
    }
}
