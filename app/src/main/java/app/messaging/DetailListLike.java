package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: detail entries, detail info, has detail info, count, detail nodes, detail
 * flag. Each implementer gives the members it reads; the others stay empty.
 */
public interface DetailListLike extends GraphQlNodeMarker {
    default ImmutableList getDetailEntries() {
        return null;
    }

    default DetailLike getDetailInfo() {
        return null;
    }

    default boolean hasDetailInfo() {
        return false;
    }

    default int getCount() {
        return 0;
    }

    default ImmutableList getDetailNodes() {
        return null;
    }

    default boolean isDetailFlag() {
        return false;
    }
}
