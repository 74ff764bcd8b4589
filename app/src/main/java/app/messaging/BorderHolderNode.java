/*
 * Holds two separate children, a border read as BorderNode and a radius read as BorderRadiusNode,
 * both through getCachedNullableTree and both resolved by ChatHeadUtils.
 */
package app.messaging;

public final class BorderHolderNode extends GraphQlTree implements BorderHolderType {
    public BorderHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BorderType getBorder() {
        return (BorderType) getCachedNullableTree(-1332085432, BorderNode.class, 880682162);
    }

    @Override
    public BorderRadiusType getBorderRadius() {
        return (BorderRadiusType) getCachedNullableTree(3226745, BorderRadiusNode.class, 416411958);
    }
}
