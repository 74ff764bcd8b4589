/*
 * Ratings wraps a node holding a PairNode-backed rating info and an integer score; its rating key
 * is also read by Byline, Playback2 and LinksHolder.
 */
package app.messaging;

public final class Ratings extends GraphQlTree implements RatingsInfo {
    public Ratings(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PairHolder8 getRatingInfo() {
        return (PairHolder8) getCachedNullableTree(-2045132926, PairNode.class, -744041025);
    }

    @Override
    public int getScore() {
        return getIntValue(-1559058670);
    }
}
