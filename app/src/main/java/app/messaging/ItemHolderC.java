/*
 * Returns its theme as an ItemModelB built on a child node, or null when getChildNode returns
 * null.
 */
package app.messaging;

public final class ItemHolderC extends BaseModel2 implements ThemeProvider {
    public ItemHolderC(ElementNode node) {
        super(node);
    }

    @Override
    public ThreadInfoHolder getTheme() {
        ElementNode node = runtime.getChildNode(-1867748895);
        return node != null ? new ItemModelB(node) : null;
    }
}
