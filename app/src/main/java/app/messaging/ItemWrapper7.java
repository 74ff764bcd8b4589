/*
 * Reinterprets its item field as ItemNode14, exposing that story reference through getItem.
 */
package app.messaging;

public final class ItemWrapper7 extends GraphQLTreeNode implements OwnerView {
    public ItemWrapper7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryRefNode3 getItem() {
        return (StoryRefNode3) getCachedReinterpret(-1523389916, ItemNode14.class, -2116971342);
    }
}
