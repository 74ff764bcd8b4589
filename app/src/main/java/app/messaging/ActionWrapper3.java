/*
 * Element of ResultListNode's choice list; its placement is an ActionDataNode read through
 * readRequiredTree, not a nullable reader.
 */
package app.messaging;

public final class ActionWrapper3 extends GraphQLTreeNode implements PlacementSource {
    public ActionWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemSource getPlacement() {
        return (ItemSource) readRequiredTree(ActionDataNode.class, 1333687178);
    }
}
