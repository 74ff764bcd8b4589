/*
 * Holds two strings, a hint and a detail, each read with getCachedNullableString under its own
 * key.
 */
package app.messaging;

public final class countMultiSelectSupplierTree extends GraphQlTree implements countMultiSelectSupplier {
    public countMultiSelectSupplierTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public String getHint() {
        return getCachedNullableString(-2069491946);
    }

    @Override
    public String getDetail() {
        return getCachedNullableString(-1036332613);
    }
}
