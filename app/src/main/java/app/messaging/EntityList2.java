/*
 * List of EntityWrapper elements built with type tag 149208453; EntityContainer reaches this list
 * as its entity list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntityList2 extends GraphQLTreeNode implements SuggestionListType {
    public EntityList2(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getEntities() {
        return getCachedTreeList(2065584108, EntityWrapper.class, 149208453);
    }
}
