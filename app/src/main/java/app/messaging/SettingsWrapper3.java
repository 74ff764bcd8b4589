/*
 * Holds one nullable SettingsTree child, returned as SupportedTypesApi through
 * getCachedNullableTree.
 */
package app.messaging;

public final class SettingsWrapper3 extends GraphQlTree implements KeyHolderA {
    public SettingsWrapper3(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public SupportedTypesApi getKeyA() {
        return (SupportedTypesApi) getCachedNullableTree(-253934996, SettingsTree.class, 1403955893);
    }
}
