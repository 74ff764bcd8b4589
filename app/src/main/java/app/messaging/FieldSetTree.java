/*
 * Exposes eight nullable string fields for AddressFieldsApi, each read by getCachedNullableString
 * with its own integer argument. FieldSetTreeB repeats the same eight integers in the same order.
 */
package app.messaging;

public final class FieldSetTree extends GraphQlTree implements AddressFieldsApi {
    public FieldSetTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getCity() {
        return getCachedNullableString(263786198);
    }

    @Override
    public String getCountry() {
        return getCachedNullableString(-397476730);
    }

    @Override
    public String getPostalCode() {
        return getCachedNullableString(1481071862);
    }

    @Override
    public String getRegion() {
        return getCachedNullableString(-160985414);
    }

    @Override
    public String getStreet() {
        return getCachedNullableString(2013122196);
    }

    @Override
    public String getLine1() {
        return getCachedNullableString(-1881886578);
    }

    /**
     * The integers for getFieldF and getFieldG differ by one, so a typo here is easy to miss and
     * would make getFieldG return what getFieldF returns.
     */
    @Override
    public String getLine2() {
        return getCachedNullableString(-1881886577);
    }

    @Override
    public String getZipCode() {
        return getCachedNullableString(120609);
    }
}
