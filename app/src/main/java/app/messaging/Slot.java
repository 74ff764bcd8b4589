/*
 * Exposes one optional nested node as a Detail2 and returns null instead of a wrapper when the
 * field is absent.
 */
package app.messaging;

public final class Slot extends BaseModel2 implements SlotApi {
    public Slot(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final DetailApi getDetail() {
        ElementNode propTree = this.tree.getTreeField(-293463443);
        if (propTree != null) {
            return new Detail2(propTree);
        }
        return null;
    }
}
