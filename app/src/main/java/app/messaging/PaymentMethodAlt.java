/*
 * Reads the same method ID and name keys as PaymentMethod2, exposed through the
 * PaymentMethodAltData interface instead.
 */
package app.messaging;

public final class PaymentMethodAlt extends BaseModel implements PaymentMethodAltData {
    @Override
    public String getMethodId() {
        return this.modelRuntime.getStringValue(575402001);
    }

    @Override
    public String getMethodName() {
        return this.modelRuntime.getStringValue(1776758148);
    }

    public PaymentMethodAlt(ElementNode rootNode) {
        super(rootNode);
    }
}
