/*
 * Reached from ReactionHolder2; reinterprets its data as an InboxStoryFeed and returns it as
 * ItemCollections.
 */
package app.messaging;

public final class ReactionNode2 extends GraphQLTreeNode implements CollectionSource {
    public ReactionNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemCollections getCollection() {
        return (ItemCollections) getCachedReinterpret(265604876, InboxStoryFeed.class, -706210285);
    }
}
