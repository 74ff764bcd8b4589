/*
 * Flat record of variant fields read straight from the inherited tree storage: four nullable
 * strings, two ints and the name, with nothing computed or held locally.
 */
package app.messaging;

public final class AppInfo extends GraphQLTreeNode implements ItemVariant {
    public AppInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getVariantName() {
        return getCachedNullableString(-1684920152);
    }

    @Override
    public String getVariantKey() {
        return getCachedNullableString(-277443211);
    }

    @Override
    public String getVariantValue() {
        return getCachedNullableString(-10792875);
    }

    @Override
    public String getUnit() {
        return getCachedNullableString(-877823861);
    }

    @Override
    public int getMinCount() {
        // Min and max are read under separate keys, and nothing here checks that min does not
        // exceed max.
        return getIntValue(102974396);
    }

    @Override
    public int getMaxCount() {
        return getIntValue(95782197);
    }

    @Override
    public String getName() {
        return readName();
    }
}
