/*
 * Exposes a single URI. MediaInfo3 builds it for getCoverB, as it builds UriRefA for getCoverA.
 */
package app.messaging;

public final class UriRefB extends GraphQLTreeNode implements UriRefBType {
    public UriRefB(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
