/*
 * Receipt view with one optional child, the message connection. It is looked up by key and
 * returned as null when absent.
 */
package app.messaging;

public final class ReceiptNode2 extends BaseModel2 implements FilterHolderB {
    public ReceiptNode2(ElementNode element) {
        super(element);
    }

    @Override
    public MessageConnectionApi getFilterB() {
        ElementNode node = ModelRuntime.getChildNode(1531715286);
        if (node != null) {
            return new MessageConnectionNode(node);
        }
        return null;
    }
}
