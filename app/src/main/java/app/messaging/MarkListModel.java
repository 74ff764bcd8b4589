package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: mark holder, to immutable list.
 */
public interface MarkListModel extends GraphQlNodeMarker {
    MarkHolderModel getMarkHolder();

    ImmutableList toImmutableList();
}
