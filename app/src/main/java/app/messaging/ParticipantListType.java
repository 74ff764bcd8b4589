package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of participants, as the tree model gives it.
 */
public interface ParticipantListType extends GraphQlNodeMarker {
    ImmutableList getParticipants();
}
