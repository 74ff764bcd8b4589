package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with one field, which some models read as getEdges and others as getSourceRefs
 * (the same field), so each name hands on to the other.
 */
public interface EdgeListInterface extends GraphQlNodeMarker {
    default ImmutableList getEdges() {
        return getSourceRefs();
    }

    default ImmutableList getSourceRefs() {
        return getEdges();
    }
}
