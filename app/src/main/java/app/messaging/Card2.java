package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media list, media kind, url, id, children. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface Card2 extends GraphQlNodeMarker {
    default ImmutableList getMediaList() {
        return null;
    }

    default String getMediaKind() {
        return null;
    }

    String getUrl();

    default String getId() {
        return null;
    }

    default ImmutableList getChildren() {
        return null;
    }
}
