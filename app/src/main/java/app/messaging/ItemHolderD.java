/*
 * Outer link of the theme chain: a child node becomes ItemHolderC, whose own child becomes
 * ItemModelB.
 */
package app.messaging;

public final class ItemHolderD extends BaseModel2 implements ThemeHolderProvider {
    public ItemHolderD(ElementNode node) {
        super(node);
    }

    @Override
    public ThemeProvider getThemeProvider() {
        ElementNode node = runtime.getChildNode(1226297707);
        return node != null ? new ItemHolderC(node) : null;
    }
}
