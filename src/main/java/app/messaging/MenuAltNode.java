/*
 * Implements ActionSourceL with the same key and ButtonListNode4 target as MenuNode2, so both read
 * menu items identically.
 */
package app.messaging;

public final class MenuAltNode extends GraphQLTreeNode implements ActionSourceL {
    public MenuAltNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ButtonListNode4Interface getMenuItems() {
        return (ButtonListNode4Interface) super.getCachedReinterpret(-1637396561, ButtonListNode4.class, 1739646070);
    }
}
