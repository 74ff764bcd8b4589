package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: id named nodes, paged enum, paged nodes.
 */
public interface PagedNodeListProvider extends GraphQlNodeMarker {
    ImmutableList getIdNamedNodes();

    CatalogInfoEnum getPagedEnum();

    ImmutableList getPagedNodes();
}
