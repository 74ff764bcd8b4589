package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: parts.
 */
public interface PartListInterface extends GraphQlNodeMarker {
    ImmutableList getParts();
}
