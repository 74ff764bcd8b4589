package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: tagged nodes, tagged node.
 */
public interface TaggedNodeListApi extends GraphQlNodeMarker {
    ImmutableList getTaggedNodes();

    TaggedNode2Api getTaggedNode();
}
