/*
 * Reads one child as a BorderHolderNode through getCachedNullableTree, leading to the border and
 * border radius nodes below it.
 */
package app.messaging;

public final class BorderWrapperNode extends GraphQlTree implements BorderWrapperType {
    public BorderWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BorderHolderType getBorderHolder() {
        return (BorderHolderType) getCachedNullableTree(205183215, BorderHolderNode.class, 982237369);
    }
}
