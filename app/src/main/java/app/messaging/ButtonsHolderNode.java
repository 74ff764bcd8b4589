/*
 * Holds one ButtonWrapperNode2 child from the keyed child-tree lookup, which leads two levels down
 * to a ButtonNode6 id.
 */
package app.messaging;

public final class ButtonsHolderNode extends GraphQLTreeNode implements ButtonsHolderNodeInterface {
    public ButtonsHolderNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ButtonWrapperNode2Interface getButtonsContainer() {
        return (ButtonWrapperNode2Interface) super.getChildTree(ButtonWrapperNode2.class, 1751147865);
    }
}
