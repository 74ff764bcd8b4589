package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: immutable list.
 */
public interface DetailListModel extends GraphQlNodeMarker {
    ImmutableList toImmutableList();
}
