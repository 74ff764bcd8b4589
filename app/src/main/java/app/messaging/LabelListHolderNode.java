/*
 * Reaches a LabelHolderNode2 through getCachedNullableConcreteReinterpret, which takes a second
 * int argument besides the field key and node class.
 */
package app.messaging;

public final class LabelListHolderNode extends GraphQlTree implements LabelListHolderType {
    public LabelListHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LabelHolderType getLabelNode() {
        return (LabelHolderType) getCachedNullableConcreteReinterpret(-204926550, 2645995, LabelHolderNode2.class, -1679727426);
    }
}
