/*
 * Exposes one optional ItemLayout: getAction wraps the subtree at its key in an ItemList10, or
 * returns null when that subtree is absent.
 */
package app.messaging;

public final class ItemListHolder6 extends BaseModel2 implements ActionSource4 {
    @Override
    public ItemLayout getAction() {
        ElementNode h = ModelRuntime.getTree(-358042190);
        if (h != null) {
            return new ItemList10(h);
        }
        return null;
    }

    public ItemListHolder6(ElementNode h) {
        super(h);
    }
}
