package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: parts.
 */
public interface SegmentProvider extends GraphQlNodeMarker {
    ImmutableList getParts();
}
