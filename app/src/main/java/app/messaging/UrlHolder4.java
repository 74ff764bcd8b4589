/*
 * Implements UriSourceHolder; getUriSource asks the inherited getSourceTree for a UrlLink under
 * key -1546549577.
 */
package app.messaging;

public final class UrlHolder4 extends GraphQlTree implements UriSourceHolder {
    public UrlHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriSourceHolder
    public UriSource2 getUriSource() {
        return (UriSource2) super.getSourceTree(UrlLink.class, -1546549577);
    }
}
