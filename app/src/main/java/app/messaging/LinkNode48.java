/*
 * URI leaf that OwnerNode12 returns, as a SourceUrlLeaf, from its owner reference.
 */
package app.messaging;

public final class LinkNode48 extends GraphQlTree implements SourceUrlLeaf {
    public LinkNode48(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
