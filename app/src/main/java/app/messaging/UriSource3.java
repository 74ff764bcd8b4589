/*
 * Exposes the superclass URI through UriHolder4; MediaSet.getSource returns it.
 */
package app.messaging;

public final class UriSource3 extends TreeWithGraphQL implements UriHolder4 {
    public UriSource3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriHolder4
    public final String getUri() {
        return super.getUri();
    }
}
