/*
 * A uri-only node read through readUri; it is the video child of ReelNodeB.
 */
package app.messaging;

public final class UriNodeC4 extends GraphQlTree implements UriSourceC {
    public UriNodeC4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return super.readUri();
    }
}
