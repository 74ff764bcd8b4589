/*
 * Reads the count with ThreadSettingsHelpers.readIntValue, the helper PointCountNode also uses.
 */
package app.messaging;

public final class CountedNode5 extends GraphQlTree implements CountedFields {

    public CountedNode5(int i, int[] values) {
        super(i, values);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
