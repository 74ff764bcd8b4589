/*
 * Exposes one optional nested node as an Item5. Wrapper5 reads the same field id and wraps it as a
 * Bundle2.
 */
package app.messaging;

public final class Holder13 extends BaseModel2 implements HolderApi {
    public Holder13(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ItemApi getItem() {
        ElementNode propTree = this.tree.getTreeField(-1166317211);
        if (propTree != null) {
            return new Item5(propTree);
        }
        return null;
    }
}
