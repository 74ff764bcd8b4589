package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node that exposes one ListProvider2 and its rows.
 */
public interface ListHolderProvider extends GraphQlNodeMarker {
    ListProvider2 getListProvider();

    default ImmutableList getList() {
        return null;
    }
}
