/*
 * Pairs a nullable AddressNode2 child with a country string read on this node itself, so the
 * country sits one level above the street fields.
 */
package app.messaging;

public final class AddressHolderNode2 extends GraphQlTree implements AddressHolder2 {

    public AddressHolderNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public AddressFields2 getAddress() {
        return (AddressFields2) getCachedNullableTree(-87078378, AddressNode2.class, 1079857691);
    }

    @Override
    public String getCountry() {
        return getCachedNullableString(-96125927);
    }
}
