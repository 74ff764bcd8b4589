package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: item node, item kind, item tags.
 */
public interface ItemCollectionNodeInterface extends GraphQlNodeMarker {
    IdNamedNodeInterface getItemNode();

    String getItemKind();

    ImmutableList getItemTags();
}
