/*
 * Resolves one optional child node into a LinkList4 of slots; when the key holds no node,
 * getSlotList returns null.
 */
package app.messaging;

public final class LinkListHolder2 extends BaseModel2 implements SlotListHolder {

    @Override
    public final SlotList getSlotList() {
        ElementNode node = modelRuntime.getNodeField(-2063308306);

        if (node != null) {
            return new LinkList4(node);
        }
        return null;
    }

    public LinkListHolder2(ElementNode element) {
        super(element);
    }
}
