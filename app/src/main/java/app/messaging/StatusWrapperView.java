package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getStatusSet and others as
 * getParticipantsNode (the same field), so each name hands on to the other.
 */
public interface StatusWrapperView extends GraphQlNodeMarker {
    default StatusSetView getStatusSet() {
        return getParticipantsNode();
    }

    default StatusSetView getParticipantsNode() {
        return getStatusSet();
    }
}
