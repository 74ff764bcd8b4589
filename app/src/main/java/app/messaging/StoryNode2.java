/*
 * Exposes a story's id, its users and its story cards as cached immutable lists of nested nodes,
 * and an optional flag node. Every value is read from the underlying tree by a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryNode2 extends GraphQLTreeNode implements StoryNodeInterface {

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public ImmutableList getUsers() {
        return getCachedTreeList(-1422944994, UserNode.class, -1009331634);
    }

    @Override
    public ImmutableList getStoryCards() {
        return getCachedTreeList(-738997328, StoryCardNode.class, -1916029186);
    }

    @Override
    public FlagInterface getFlag() {
        return (FlagInterface)getCachedNullableTree(1862304409, FlagNode5.class, -1439627726);
    }

    public StoryNode2(int param, int[] array) {
        super(param, array);
    }

}
