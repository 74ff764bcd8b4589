package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: id, url, children, media items, media kind. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface CardSection2 extends GraphQlNodeMarker {
    default String getId() {
        return null;
    }

    String getUrl();

    default ImmutableList getChildren() {
        return null;
    }

    default ImmutableList getMediaItems() {
        return null;
    }

    default String getMediaKind() {
        return null;
    }
}
