/*
 * Wraps its child as PaymentHolder2 only when the node is typed KBankPaymentProvider; for any
 * other provider type, getPaymentProvider returns null.
 */
package app.messaging;

public final class PaymentProviderHolder extends BaseModel implements BadgeHolder23 {
    @Override
    public BadgeHolder11 getPaymentProvider() {
        ElementNode paymentNode = this.modelRuntime.getTreeIfType("KBankPaymentProvider", -1467433488);
        if (paymentNode != null) {
            return new PaymentHolder2(paymentNode);
        }
        return null;
    }

    public PaymentProviderHolder(ElementNode rootNode) {
        super(rootNode);
    }
}
