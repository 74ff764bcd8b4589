/*
 * Implements ActionSourceK by reinterpreting a keyed field as a ButtonListNode4 to expose the menu
 * items.
 */
package app.messaging;

public final class MenuNode2 extends GraphQLTreeNode implements ActionSourceK {
    public MenuNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ButtonListNode4Interface getMenuItems() {
        return (ButtonListNode4Interface) super.getCachedReinterpret(-1637396561, ButtonListNode4.class, 1739646070);
    }
}
