/*
 * Bundles size, shadow and spacing children, each read through getCachedNullableTree as its own
 * node class, plus an icon name string.
 */
package app.messaging;

public final class StyleNode4 extends GraphQlTree implements StyleType {
    public StyleNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Uses the key that IconHolderNode2.getIconHolder passes, but builds a SizeNode7 rather than
     * an IconNode13, so the two differ in node class.
     */
    @Override
    public SizeType getSize() {
        return (SizeType) getCachedNullableTree(3029410, SizeNode7.class, -1917929129);
    }

    @Override
    public ShadowType getShadow() {
        return (ShadowType) getCachedNullableTree(-1268861541, ShadowNode.class, -1665017545);
    }

    @Override
    public SpacingType getSpacing() {
        return (SpacingType) getCachedNullableTree(-1221270899, SpacingNode.class, 30820020);
    }

    @Override
    public String getIconName() {
        return getCachedNullableString(-924862550);
    }
}
