/*
 * Exposes only the URI of a thumbnail node, read through the base class accessor.
 */
package app.messaging;

public final class UriLink3 extends GraphQLTreeNode implements ThumbnailUri2 {
    public UriLink3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
