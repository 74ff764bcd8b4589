package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getFlowGroup and others as
 * getStory (the same field), so each name hands on to the other.
 */
public interface FlowGroupHolderType extends GraphQlNodeMarker {
    default FlowGroupType getFlowGroup() {
        return getStory();
    }

    default FlowGroupType getStory() {
        return getFlowGroup();
    }
}
