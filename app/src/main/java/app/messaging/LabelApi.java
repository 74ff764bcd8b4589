package app.messaging;

/**
 * A holder of a participant list (field 1432815320), as the tree model gives it.
 */
public interface LabelApi extends GraphQlNodeMarker {
    ParticipantListType getParticipantList();
}
