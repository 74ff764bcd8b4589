/*
 * Wraps the optional payment-details child in a new PaymentDetails on each call, and returns null
 * when that key holds no node.
 */
package app.messaging;

public final class PaymentDetailsHolder extends BaseModel implements PaymentDetailsHolderData {
    @Override
    public PaymentDetailsData getPaymentDetails() {
        ElementNode paymentDetailsNode = this.modelRuntime.getTreeValue(1995829845);
        if (paymentDetailsNode != null) {
            return new PaymentDetails(paymentDetailsNode);
        }
        return null;
    }

    public PaymentDetailsHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
