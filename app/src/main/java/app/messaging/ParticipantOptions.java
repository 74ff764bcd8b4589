package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its options.
 */
public interface ParticipantOptions extends GraphQlNodeMarker {
    ImmutableList getOptions();
}
