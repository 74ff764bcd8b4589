/*
 * Holds one uri string read through readUri; it is the video child of ReelNode.
 */
package app.messaging;

public final class UriNodeB4 extends GraphQlTree implements UriSourceB {
    public UriNodeB4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return super.readUri();
    }
}
