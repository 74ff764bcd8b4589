package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: header, media items, variant node, item list. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface ComponentAction extends GraphQlNodeMarker {
    default TreeNode137 getHeader() {
        return null;
    }

    default ImmutableList getMediaItems() {
        return null;
    }

    default TreeNode137 getVariantNode() {
        return null;
    }

    default ImmutableList getItemList() {
        return null;
    }
}
