package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media list, action tree, edges, node ref. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface EdgeList3 extends GraphQlNodeMarker {
    default ImmutableList getMediaList() {
        return null;
    }

    default AttachmentNode9 getActionTree() {
        return null;
    }

    default ImmutableList getEdges() {
        return null;
    }

    default AttachmentNode9 getNodeRef() {
        return null;
    }
}
