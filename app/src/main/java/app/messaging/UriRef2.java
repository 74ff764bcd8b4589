/*
 * Exposes the superclass URI through UriRefBase; UriNamedRef.getSource returns it.
 */
package app.messaging;

public final class UriRef2 extends TreeWithGraphQL implements UriRefBase {
    public UriRef2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.UriRefBase
    public final String getUri() {
        return super.getUri();
    }
}
