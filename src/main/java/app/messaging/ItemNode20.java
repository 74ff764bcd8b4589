/*
 * Item view whose child node is located by BaseModel2.getChildNode rather than by a keyed field.
 * That child is wrapped as CardRefNode, or null is returned when there is none.
 */
package app.messaging;

public final class ItemNode20 extends BaseModel2 implements ItemNodeFields {
    @Override
    public CardRefFields getCardWrapper() {
        ElementNode h = BaseModel2.getChildNode(this);
        if (h != null) {
            return new CardRefNode(h);
        }
        return null;
    }

    public ItemNode20(ElementNode h) {
        super(h);
    }
}
