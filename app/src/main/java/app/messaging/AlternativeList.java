package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its alternatives.
 */
public interface AlternativeList extends GraphQlNodeMarker {
    ImmutableList getAlternatives();
}
