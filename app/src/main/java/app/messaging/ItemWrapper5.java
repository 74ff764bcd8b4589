/*
 * Implements ThemeHolder2 by returning the ItemRef2 that the inherited getNodeTree builds under
 * key -1745111831.
 */
package app.messaging;

public final class ItemWrapper5 extends GraphQlTree implements ThemeHolder2 {
    public ItemWrapper5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ThemeHolder2
    public ItemRef getTheme() {
        return (ItemRef) super.getNodeTree(ItemRef2.class, -1745111831);
    }
}
