package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: kind, items, title, header.
 */
public interface OrderGroupHolder extends GraphQlNodeMarker {
    OrderGroupKind getKind();

    ImmutableList<? extends StatusItemHolder> getItems();

    String getTitle();

    ToggleHolder2 getHeader();
}
