package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of participants. The tree model gives it as participants and the element-node model as
 * labels; each gives only its own, the other reads as null.
 */
public interface ParticipantListType extends GraphQlNodeMarker {
    default ImmutableList getParticipants() {
        return null;
    }

    default ImmutableList getLabels() {
        return null;
    }
}
