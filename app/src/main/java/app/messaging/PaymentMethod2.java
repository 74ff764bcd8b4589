/*
 * Reads a payment method's ID and name as strings; PaymentMethodAlt reads the very same keys but
 * implements a different interface.
 */
package app.messaging;

public final class PaymentMethod2 extends BaseModel implements PaymentMethodData {
    @Override
    public String getMethodId() {
        return this.modelRuntime.getStringValue(575402001);
    }

    @Override
    public String getMethodName() {
        return this.modelRuntime.getStringValue(1776758148);
    }

    public PaymentMethod2(ElementNode rootNode) {
        super(rootNode);
    }
}
