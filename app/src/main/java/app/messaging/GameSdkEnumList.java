/*
 * List of GameSdkEnums elements built with type tag -655859418; GameInstanceNode exposes this list
 * as its provider list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GameSdkEnumList extends GraphQLTreeNode implements GameSdkEnumListType {
    public GameSdkEnumList(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getEnumValues() {
        return getCachedTreeList(-338465012, GameSdkEnums.class, -655859418);
    }
}
