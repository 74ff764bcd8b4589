package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: children, text, detail, id, tags, kind, section. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface ItemNodeView extends GraphQlNodeMarker {
    default ImmutableList getChildren() {
        return null;
    }

    default String getText() {
        return null;
    }

    default PostNodeView getDetail() {
        return null;
    }

    String getId();

    default ImmutableList getTags() {
        return null;
    }

    default String getKind() {
        return null;
    }

    default RangeSourceType getSection() {
        return null;
    }
}
