/*
 * Score node whose thumbnail is the nested ScoreDetails tree, fetched through GraphQlTree's cached
 * nullable accessor.
 */
package app.messaging;

public final class ScoreNode2 extends GraphQlTree implements ThumbnailSource {
    public ScoreNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ScoreDetailsModel getThumbnail() {
        return (ScoreDetailsModel) getCachedNullableConcreteReinterpret(760568278, -728264925, ScoreDetails.class, 964743220);
    }
}
