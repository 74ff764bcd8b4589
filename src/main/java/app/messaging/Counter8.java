/*
 * Count node whose value is computed by ThreadSettingsHelpers.readIntValue given this tree, not by
 * an inherited getter.
 */
package app.messaging;

public final class Counter8 extends GraphQlTree implements CountSource2 {
    public Counter8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
