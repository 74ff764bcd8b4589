/*
 * Name leaf that EventNode4 returns from its cached lookup as the cover.
 */
package app.messaging;

public final class NamedNode18 extends GraphQlTree implements NamedLeaf22 {
    public NamedNode18(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getName() {
        return getNameValue();
    }
}
