package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getStatusList and others as
 * getParticipants (the same field), so each name hands on to the other.
 */
public interface StatusHolderRootView extends GraphQlNodeMarker {
    default StatusListView getStatusList() {
        return getParticipants();
    }

    default StatusListView getParticipants() {
        return getStatusList();
    }
}
