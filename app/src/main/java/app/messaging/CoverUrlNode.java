/*
 * URI leaf that CoverNode2 returns as its cover URL.
 */
package app.messaging;

public final class CoverUrlNode extends GraphQlTree implements CoverUrlLeaf {
    public CoverUrlNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
