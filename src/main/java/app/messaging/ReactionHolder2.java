/*
 * Outer link of the reaction chain: an optional ReactionNode2 child, which in turn reinterprets as
 * an InboxStoryFeed.
 */
package app.messaging;

public final class ReactionHolder2 extends GraphQLTreeNode implements CollectionHolder4 {
    public ReactionHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CollectionSource getCollectionSource() {
        return (CollectionSource) getCachedNullableTree(-1096633922, ReactionNode2.class, 2016145377);
    }
}
