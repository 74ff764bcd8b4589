/*
 * Describes a group of StatusItem entries with a kind, a nullable title and an optional
 * EnabledFlagNode header. Each getter reads its own field key from the tree, so the getters need
 * no particular call order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OrderGroupNode extends GraphQlTree implements OrderGroupHolder {

    public OrderGroupNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the default argument.
     */
    @Override
    public OrderGroupKind getKind() {
        return (OrderGroupKind) getCachedEnum(-257537352, OrderGroupKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Elements are built as StatusItem but typed by StatusItemHolder, so callers see only the
     * interface.
     */
    @Override
    public ImmutableList<? extends StatusItemHolder> getItems() {
        return getCachedTreeList(-1185250696, StatusItem.class, -390083994);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-1102636175);
    }

    /**
     * The ToggleHolder2 cast matches EnabledFlagNode, which implements it.
     */
    @Override
    public ToggleHolder2 getHeader() {
        return (ToggleHolder2) getCachedNullableTree(1434631203, EnabledFlagNode.class, -1778127966);
    }
}
