package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getStatusHolderRoot and others as
 * getParticipantsItem (the same field), so each name hands on to the other.
 */
public interface StatusSetView extends GraphQlNodeMarker {
    default StatusHolderRootView getStatusHolderRoot() {
        return getParticipantsItem();
    }

    default StatusHolderRootView getParticipantsItem() {
        return getStatusHolderRoot();
    }
}
