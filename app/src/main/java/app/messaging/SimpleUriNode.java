/*
 * InfoUri view whose single getter returns the URI field of the node; UriHolderNode3 reads it.
 */
package app.messaging;

public final class SimpleUriNode extends GraphQlTree implements InfoUri {
    public SimpleUriNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getUri() {
        return getUriValue();
    }
}
