/*
 * Exposes one nullable string, getTextG, for TextHolderI through getCachedNullableString.
 */
package app.messaging;

public final class TextTree extends GraphQlTree implements TextHolderI {
    public TextTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getTextG() {
        return getCachedNullableString(910187504);
    }
}
