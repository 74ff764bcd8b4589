package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: display label, node, tags.
 */
public interface LinkDetailsData extends GraphQlNodeMarker {
    String getDisplayLabel();

    LinkNodeData getNode();

    ImmutableList getTags();
}
