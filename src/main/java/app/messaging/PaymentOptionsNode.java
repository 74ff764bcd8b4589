/*
 * Gives two optional children, each fetched by getCachedNullableConcreteReinterpret with two keys.
 * The primary is built as a PaymentOptionNode and the secondary as an AddressHolderNode2 that
 * carries an address and a country.
 */
package app.messaging;

public final class PaymentOptionsNode extends GraphQlTree implements PaymentOptionsFields {

    public PaymentOptionsNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PaymentOptionFields getPrimaryOption() {
        return (PaymentOptionFields) getCachedNullableConcreteReinterpret(-780930302, -1039970463, PaymentOptionNode.class, -910794917);
    }

    @Override
    public AddressHolder getSecondaryOption() {
        return (AddressHolder) getCachedNullableConcreteReinterpret(1298339551, -651432898, AddressHolderNode2.class, -1792134162);
    }
}
