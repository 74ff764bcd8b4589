/*
 * A GraphQL node with four optional children (list provider, raw list, media ref holder and first
 * node), each null unless overridden.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolderProvider extends GraphQlNodeMarker {
    default ListProvider2 getListProvider() {
        return null;
    }

    default ImmutableList getList() {
        return null;
    }

    default MediaRefListProvider getMediaRefHolder() {
        return null;
    }
    default ListNodeProviderB getFirst() { return null; }
}
