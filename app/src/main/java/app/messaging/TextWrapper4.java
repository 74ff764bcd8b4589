/*
 * Holds one nullable TextTree child, returned as TextHolderI through getCachedNullableTree.
 */
package app.messaging;

public final class TextWrapper4 extends GraphQlTree implements TextHolderJ {
    public TextWrapper4(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public TextHolderI getTextRefC() {
        return (TextHolderI) getCachedNullableTree(293491671, TextTree.class, -75025302);
    }
}
