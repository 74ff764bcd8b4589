package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getFlowGroupHolder and others as
 * getStoryHolder (the same field), so each name hands on to the other.
 */
public interface FlowGroupWrapperType extends GraphQlNodeMarker {
    default FlowGroupHolderType getFlowGroupHolder() {
        return getStoryHolder();
    }

    default FlowGroupHolderType getStoryHolder() {
        return getFlowGroupHolder();
    }
}
