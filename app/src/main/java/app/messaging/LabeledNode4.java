/*
 * Uses the same title and subtitle keys as TitledNode4, but as PaymentMethodAltData, so
 * PaymentMethodNode can return it as secondary info.
 */
package app.messaging;

public final class LabeledNode4 extends GraphQlTree implements PaymentMethodAltData {

    public LabeledNode4(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(575402001);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1776758148);
    }
}
