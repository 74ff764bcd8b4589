/*
 * Holds a commerce section; the lookup names FriendshipQuery.class, and its result is cast to
 * CommerceSectionShape for callers.
 */
package app.messaging;

public final class CommerceHolderModel extends GraphQLTreeNode implements CommerceHolderShape {
    public CommerceHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CommerceSectionShape getCommerceSection() {
        return (CommerceSectionShape) getCachedNullableTree(92645877, FriendshipQuery.class, -490255592);
    }
}
