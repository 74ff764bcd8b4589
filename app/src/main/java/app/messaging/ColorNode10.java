/*
 * Name leaf that ColorRefNode returns as its color.
 */
package app.messaging;

public final class ColorNode10 extends GraphQlTree implements NamedLeaf3 {
    public ColorNode10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getName() {
        return getNameValue();
    }
}
