/*
 * URI leaf that ButtonNode7 returns as its href through getTreeRef.
 */
package app.messaging;

public final class HrefNode extends GraphQlTree implements HrefLeaf {
    public HrefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
