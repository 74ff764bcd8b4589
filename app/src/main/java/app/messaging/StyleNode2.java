/*
 * Pairs a ColorNode3 color style and an IconNode4 icon style, each read independently by the
 * concrete-reinterpret reader, which takes two keys before the class.
 */
package app.messaging;

public final class StyleNode2 extends GraphQLTreeNode implements PreviewProvider2 {
    public StyleNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TokenSource getColorStyle() {
        return (TokenSource) getCachedNullableConcreteReinterpret(-494295410, 290442343, ColorNode3.class, 98804572);
    }

    @Override
    public CursorText getIconStyle() {
        return (CursorText) getCachedNullableConcreteReinterpret(1776362574, 333429141, IconNode4.class, 1261363501);
    }
}
