/*
 * Byline pairs a nullable Caption5 with a nullable Author2; its author key is the one Ratings,
 * Playback2 and LinksHolder read under other types.
 */
package app.messaging;

public final class Byline extends GraphQlTree implements BylineInfo {
    public Byline(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CaptionInfo2 getCaption() {
        return (CaptionInfo2) getCachedNullableTree(-28707597, Caption5.class, 98880273);
    }

    @Override
    public AuthorInfo3 getAuthor() {
        return (AuthorInfo3) getCachedNullableTree(-2045132926, Author2.class, 1737893316);
    }
}
