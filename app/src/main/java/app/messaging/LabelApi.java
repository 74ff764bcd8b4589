package app.messaging;

/**
 * A holder of a participant list (field 1432815320), as the tree model gives it.
 */
public interface LabelApi extends GraphQlNodeMarker {
    default ParticipantListType getParticipantList() {
        return getMeta();
    }

    /** The same child as getParticipantList, as Label7 names it (same key): each hands on to its pair. */
    default ParticipantListType getMeta() {
        return getParticipantList();
    }
}
