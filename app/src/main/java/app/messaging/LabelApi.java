package app.messaging;

/**
 * A holder of a participant list (field 1432815320). The tree model gives it as participantList
 * and the element-node model as meta; each gives only its own, the other reads as null.
 */
public interface LabelApi extends GraphQlNodeMarker {
    default ParticipantListType getParticipantList() {
        return null;
    }

    default ParticipantListType getMeta() {
        return null;
    }
}
