/*
 * Exposes the superclass URI through UriHolder3; MediaItem10.getSource returns it.
 */
package app.messaging;

public final class UriHolder19 extends TreeWithGraphQL implements UriHolder3 {
    public UriHolder19(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriHolder3
    public final String getUri() {
        return super.getUri();
    }
}
