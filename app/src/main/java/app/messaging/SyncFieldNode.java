/*
 * Reads a list of string-def values tagged with the GraphQLMAIdentitySyncField type name.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class SyncFieldNode extends GraphQlTree implements ItemListProvider {

    public SyncFieldNode(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Returns a raw ImmutableList; the type name, the name of the unset value and the value set
     * from GraphQLStringDefUtil all go to getCachedStringDefList with the field key.
     */
    @Override
    public ImmutableList getItems() {
        return getCachedStringDefList(2058212512, "GraphQLMAIdentitySyncField", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getStringDefValues());
    }
}
