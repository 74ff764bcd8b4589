/*
 * Label detail node with a description string and a boolean; hasDetail and isDetail share one key,
 * pairing presence with value.
 */
package app.messaging;

public final class Detail4 extends GraphQlTree implements ActivityLabelData {
    public Detail4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getDescription() {
        return getCachedNullableString(-1938755376);
    }

    @Override
    public final boolean hasDetail() {
        return hasFieldValue(-366859794);
    }

    @Override
    public final boolean isDetail() {
        return getBooleanValue(-366859794);
    }
}
