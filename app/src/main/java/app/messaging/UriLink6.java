/*
 * Exposes one URI string, taken from the inherited readUri helper for UriLinkContract.
 */
package app.messaging;

public final class UriLink6 extends GraphQLTreeNode implements UriLinkContract{
    public UriLink6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
