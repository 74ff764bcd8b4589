/*
 * Wraps a GraphQlTree node as NameHolder9, reading its name under a key rather than through
 * getNameString.
 */
package app.messaging;

public final class TextNode3 extends GraphQlTree implements NameHolder9 {

    public TextNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getCachedNullableString(-1385596165);
    }
}
