/*
 * Wraps one ButtonNode6 child, read through the inherited tree-field lookup and cast to its
 * interface.
 */
package app.messaging;

public final class ButtonWrapperNode2 extends GraphQLTreeNode implements ButtonWrapperNode2Interface {
    public ButtonWrapperNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ButtonNode6Interface getButtonNode() {
        return (ButtonNode6Interface) super.getTreeField(ButtonNode6.class, -623914779);
    }
}
