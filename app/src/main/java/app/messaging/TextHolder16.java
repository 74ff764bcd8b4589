/*
 * Reaches TextWrapper4 through getCachedNullableConcreteReinterpret and returns it as TextHolderJ,
 * one level above TextTree.
 */
package app.messaging;

public final class TextHolder16 extends GraphQlTree implements TextHolderK {
    public TextHolder16(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public TextHolderJ getTextRefD() {
        return (TextHolderJ) getCachedNullableConcreteReinterpret(1629917350, 186983917, TextWrapper4.class, -704189471);
    }
}
