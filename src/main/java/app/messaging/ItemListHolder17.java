/*
 * Holds an optional item list: the keyed field is wrapped as ItemList32 when present, and
 * getItemList returns null otherwise.
 */
package app.messaging;

public final class ItemListHolder17 extends BaseModel2 implements ChildRefHolder {
    @Override
    public ChildRef2 getItemList() {
        ElementNode h = node.getNodeField(438559218);
        if (h != null) {
            return new ItemList32(h);
        }
        return null;
    }

    public ItemListHolder17(ElementNode h) {
        super(h);
    }
}
