/*
 * AttachmentUri view whose single getter returns the URI field of the node.
 */
package app.messaging;

public final class UriNode23 extends GraphQlTree implements AttachmentUri {
    public UriNode23(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getUri() {
        return getUriValue();
    }
}
