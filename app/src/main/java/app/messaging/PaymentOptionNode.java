/*
 * Leaf for one payment option, with its id and name as nullable strings; PaymentOptionsNode
 * returns it as its primary option.
 */
package app.messaging;

public final class PaymentOptionNode extends GraphQlTree implements PaymentOptionFields {

    public PaymentOptionNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getOptionId() {
        return getCachedNullableString(912648679);
    }

    @Override
    public String getOptionName() {
        return getCachedNullableString(96619420);
    }
}
