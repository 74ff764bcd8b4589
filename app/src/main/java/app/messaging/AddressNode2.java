/*
 * Address leaf with nullable street, title and postal code strings; its title key is the same one
 * TitledNode4 and LabeledNode4 read.
 */
package app.messaging;

public final class AddressNode2 extends GraphQlTree implements AddressFields2 {

    public AddressNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public String getStreet() {
        return getCachedNullableString(-1413853096);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(575402001);
    }

    @Override
    public String getPostalCode() {
        return getCachedNullableString(1814466875);
    }
}
