/*
 * Exposes a single int total, read with getIntValue under one key.
 */
package app.messaging;

public final class CountNodeA2 extends GraphQlTree implements TotalCountable {
    public CountNodeA2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getTotal() {
        return getIntValue(395195139);
    }
}
