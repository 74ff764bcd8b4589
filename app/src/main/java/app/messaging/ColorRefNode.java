/*
 * Badge node of EventNode4 that resolves one ColorNode10 as its color.
 */
package app.messaging;

public final class ColorRefNode extends GraphQlTree implements ColorParent {
    public ColorRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final NamedLeaf3 getColor() {
        return (NamedLeaf3) getCachedNullableTree(-163755499, ColorNode10.class, 1723241873);
    }
}
