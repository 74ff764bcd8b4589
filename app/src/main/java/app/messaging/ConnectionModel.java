package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A paged connection node (the metadata child of an owner, as Owner7 reads it): its edges, its
 * nodes and counted nodes, a page-info holder, and the next-page, previous-page and loading flags.
 */
public interface ConnectionModel extends GraphQlNodeMarker {
    ListHolderProvider getPageInfo();

    ImmutableList getEdges();

    boolean hasNextPage();

    boolean hasPreviousPage();

    ItemsProvider getNodes();

    CountedListProvider getCountedNodes();

    boolean isLoading();
}
