/*
 * Exposes a single URI and is the node MediaInfo3 builds for getCoverA. UriRefB is its twin for
 * getCoverB.
 */
package app.messaging;

public final class UriRefA extends GraphQLTreeNode implements UriRefAType {
    public UriRefA(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
