/*
 * Top of the payment chain; unlike the nested holders, it calls getCachedTree with no field key
 * and builds its child as a PaymentCategoryHolderNode.
 */
package app.messaging;

public final class PaymentCategoryWrapperNode extends GraphQlTree implements ServiceWrapperData {

    public PaymentCategoryWrapperNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public SettingsWrapperData getPaymentCategoryNode() {
        return (SettingsWrapperData) getCachedTree(PaymentCategoryHolderNode.class, -1944111302);
    }
}
