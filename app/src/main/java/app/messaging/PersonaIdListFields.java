package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its ids.
 */
public interface PersonaIdListFields extends GraphQlNodeMarker {
    ImmutableList getIds();
}
