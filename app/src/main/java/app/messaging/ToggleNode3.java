/*
 * Single-field node whose isRefreshing result comes straight from getBooleanValue with a fixed
 * key.
 */
package app.messaging;

public final class ToggleNode3 extends GraphQLTreeNode implements RefreshingFlag {
    public ToggleNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isRefreshing() {
        return getBooleanValue(-1179770748);
    }
}
