/*
 * LinksHolder wraps a nullable Links node, read under the key that Ratings and Playback2 also use.
 */
package app.messaging;

public final class LinksHolder extends GraphQlTree implements LinksHolderInfo {
    public LinksHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinksInfo getLinks() {
        return (LinksInfo) getCachedNullableTree(-2045132926, Links.class, -1966944833);
    }
}
