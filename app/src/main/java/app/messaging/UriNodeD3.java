/*
 * A uri-only leaf read through readUri, returned by LinkNode44.getLink.
 */
package app.messaging;

public final class UriNodeD3 extends GraphQlTree implements UriSourceD {
    public UriNodeD3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return super.readUri();
    }
}
