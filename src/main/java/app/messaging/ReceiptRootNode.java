/*
 * Top of the receipt chain: its keyed child becomes a ReceiptNode2, which in turn leads to the
 * message connection. Returns null when the child is missing.
 */
package app.messaging;

public final class ReceiptRootNode extends BaseModel2 implements FilterHolderC {

    public ReceiptRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public FilterHolderB getFilterRefA() {
        ElementNode node = ModelRuntime.getChildNode(-1323898641);
        if (node != null) {
            return new ReceiptNode2(node);
        }
        return null;
    }
}
