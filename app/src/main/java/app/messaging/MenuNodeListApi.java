package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, menu node, menu nodes.
 */
public interface MenuNodeListApi extends GraphQlNodeMarker {
    int getCount();

    MenuNodeApi getMenuNode();

    ImmutableList getMenuNodes();
}
