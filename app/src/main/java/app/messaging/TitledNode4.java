/*
 * Reads a title and subtitle as nullable strings, using the same two keys as LabeledNode4; only
 * the implemented interface differs.
 */
package app.messaging;

public final class TitledNode4 extends GraphQlTree implements PaymentMethodData {

    public TitledNode4(int i, int[] values) {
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
