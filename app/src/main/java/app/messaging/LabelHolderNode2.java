/*
 * Reads one child as a LabelNode20 through getCachedNullableTree and returns it as LabelType for
 * its label string.
 */
package app.messaging;

public final class LabelHolderNode2 extends GraphQlTree implements LabelHolderType {
    public LabelHolderNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LabelType getLabelHolder() {
        return (LabelType) getCachedNullableTree(264426317, LabelNode20.class, -2092845199);
    }
}
