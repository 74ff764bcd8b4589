/*
 * Exposes one optional nested node as a Bundle2, using the same field id that Holder13 reads for
 * Item5; it gives null when absent.
 */
package app.messaging;

public final class Wrapper5 extends BaseModel2 implements Listing2 {
    public Wrapper5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final BundleApi getBundle() {
        ElementNode propTree = this.tree.getTreeField(-1166317211);
        if (propTree != null) {
            return new Bundle2(propTree);
        }
        return null;
    }
}
