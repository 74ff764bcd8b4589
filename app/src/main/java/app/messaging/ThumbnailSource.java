/*
 * A thumbnail as the models read it: its score details (ScoreNode2, which ScoreComparator orders
 * by), or its alt text, caption and credit (ThumbnailText). What a model doesn't read is absent.
 */
package app.messaging;

public interface ThumbnailSource {
    default ScoreDetailsModel getThumbnail() {
        return null;
    }

    default String getAltText() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default String getCredit() {
        return null;
    }
}
