/*
 * Reads one child as a ColorNode6 through getCachedNullableTree; that node's ResultNode comes from
 * ChatHeadUtils.
 */
package app.messaging;

public final class ColorHolderNode extends GraphQlTree implements ColorHolderType {
    public ColorHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ColorType getColorHolder() {
        return (ColorType) getCachedNullableTree(1451624813, ColorNode6.class, -1718285936);
    }
}
