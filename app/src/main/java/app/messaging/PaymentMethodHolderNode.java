/*
 * Innermost payment wrapper: its one nullable child is built as a PaymentMethodNode and returned
 * as PeerToPeerSettingsData.
 */
package app.messaging;

public final class PaymentMethodHolderNode extends GraphQlTree implements SettingsHolderData {

    public PaymentMethodHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PeerToPeerSettingsData getPaymentMethod() {
        return (PeerToPeerSettingsData) getCachedNullableTree(-286033967, PaymentMethodNode.class, 2061161726);
    }
}
