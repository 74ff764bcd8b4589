package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: edges, page info, section count, count.
 */
public interface CountedListSource extends GraphQlNodeMarker {
    ImmutableList getEdges();

    StatusSource getPageInfo();

    int getSectionCount();

    int getCount();
}
