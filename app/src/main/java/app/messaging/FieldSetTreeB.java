/*
 * Mirrors FieldSetTree for ExternalAddressFieldsApi: eight nullable strings read by
 * getCachedNullableString with the same integers in the same order. Editing the integers in only
 * one class leaves the two out of step.
 */
package app.messaging;

public final class FieldSetTreeB extends GraphQlTree implements ExternalAddressFieldsApi {
    public FieldSetTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getFieldA() {
        return getCachedNullableString(263786198);
    }

    @Override
    public String getFieldB() {
        return getCachedNullableString(-397476730);
    }

    @Override
    public String getFieldC() {
        return getCachedNullableString(1481071862);
    }

    @Override
    public String getFieldD() {
        return getCachedNullableString(-160985414);
    }

    @Override
    public String getFieldE() {
        return getCachedNullableString(2013122196);
    }

    @Override
    public String getFieldF() {
        // As in FieldSetTree, the integers for getFieldF and getFieldG are one apart, which makes
        // a transposition hard to spot.
        return getCachedNullableString(-1881886578);
    }

    @Override
    public String getFieldG() {
        return getCachedNullableString(-1881886577);
    }

    @Override
    public String getFieldH() {
        return getCachedNullableString(120609);
    }
}
