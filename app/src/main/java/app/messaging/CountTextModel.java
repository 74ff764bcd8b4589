/*
 * Pairs an int total with an optional label string, each read by its own field key.
 */
package app.messaging;

public final class CountTextModel extends GraphQlTree implements CountText2 {
    public CountTextModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getTotal() {
        return getIntValue(-89362049);
    }

    @Override
    public String getLabelText() {
        return getCachedNullableString(-664044242);
    }

}
