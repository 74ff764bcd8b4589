/*
 * Holds a link's label string and a URI child, which the inherited getConcreteTree helper builds
 * as a UriNode4.
 */
package app.messaging;

public final class LinkNode2 extends GraphQlTree implements LinkHolder22 {
    public LinkNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final UriHolderK getUriNode() {
        return (UriHolderK) getConcreteTree(UriNode4.class, -1033870402);
    }

    @Override
    public final String getLabel() {
        return getCachedNullableString(752641086);
    }
}
