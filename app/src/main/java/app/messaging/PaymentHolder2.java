/*
 * Wraps the optional payment child in a new Payment on every call, or returns null when the node
 * is absent.
 */
package app.messaging;

public final class PaymentHolder2 extends BaseModel implements BadgeHolder11 {
    @Override
    public Badge24 getPayment() {
        ElementNode paymentNode = this.modelRuntime.getTreeValue(-1681472806);
        if (paymentNode != null) {
            return new Payment(paymentNode);
        }
        return null;
    }

    public PaymentHolder2(ElementNode rootNode) {
        super(rootNode);
    }
}
