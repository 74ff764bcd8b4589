/*
 * Middle link of the payment chain; yields a nullable PaymentMethodHolderNode, which in turn
 * yields the PaymentMethodNode.
 */
package app.messaging;

public final class PaymentCategoryHolderNode extends GraphQlTree implements SettingsWrapperData {

    public PaymentCategoryHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public SettingsHolderData getPaymentCategory() {
        return (SettingsHolderData) getCachedNullableTree(-1062319133, PaymentMethodHolderNode.class, -1596060383);
    }
}
