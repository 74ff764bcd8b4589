/*
 * Exposes one optional child as a fresh ItemList31, or null when absent; EdgeHolder4 reads the
 * same key as PersonaEdgeList.
 */
package app.messaging;

public final class ItemHolder11 extends BaseModel2 implements ItemHolder11Api {
    @Override
    public ItemList31Api getItemList() {
        ElementNode child = node.getChildNode(-1285826590);
        if (child != null) {
            return new ItemList31(child);
        }
        return null;
    }

    public ItemHolder11(ElementNode elementNode) {
        super(elementNode);
    }
}
