/*
 * Exposes one nullable string, getTextF, for TextHolderH, read through getCachedNullableString.
 */
package app.messaging;

public final class ProductTree extends GraphQlTree implements TextHolderH {
    public ProductTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getTextF() {
        return getCachedNullableString(1196729468);
    }
}
