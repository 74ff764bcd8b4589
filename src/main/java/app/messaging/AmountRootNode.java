/*
 * Exposes the first child of its element as an AmountNode, and returns null when
 * BaseModel2.getFirstChild finds none.
 */
package app.messaging;

public final class AmountRootNode extends BaseModel2 implements NodeHolderE {

    public AmountRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public AmountApi getNodeHolderD() {
        ElementNode node = BaseModel2.getFirstChild(this);
        if (node != null) {
            return new AmountNode(node);
        }
        return null;
    }
}
