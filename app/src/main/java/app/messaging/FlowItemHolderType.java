package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getFlowItem and others as
 * getStoryAlt (the same field), so each name hands on to the other.
 */
public interface FlowItemHolderType extends GraphQlNodeMarker {
    default FlowItemType getFlowItem() {
        return getStoryAlt();
    }

    default FlowItemType getStoryAlt() {
        return getFlowItem();
    }
}
