/*
 * Wraps a commerce holder, reached through getTreeChild with CommerceHolderModel.class and
 * returned as CommerceHolderShape; no field key is passed.
 */
package app.messaging;

public final class CommerceWrapperModel extends GraphQLTreeNode implements CommerceWrapperShape {
    public CommerceWrapperModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CommerceHolderShape getCommerceHolder() {
        return (CommerceHolderShape) getTreeChild(CommerceHolderModel.class, 1765106388);
    }
}
