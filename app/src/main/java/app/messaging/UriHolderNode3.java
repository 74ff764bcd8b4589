/*
 * InfoHolder view that reads its URI node as a SimpleUriNode; DetailedNode exposes it through
 * getInfo.
 */
package app.messaging;

public final class UriHolderNode3 extends GraphQlTree implements InfoHolder3 {
    public UriHolderNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final InfoUri getUriNode() {
        return (InfoUri) getUriTree(SimpleUriNode.class, 1080155286);
    }
}
