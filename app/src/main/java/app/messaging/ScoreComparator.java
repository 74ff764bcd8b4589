/*
 * Orders ThumbnailHolder3 score entries by their thumbnail's score, putting higher scores first.
 * It is shared as a singleton through INSTANCE and ScoreHelper.SCORE_COMPARATOR.
 */
package app.messaging;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        double score;
        ScoreDetailsModel thumbnail;
        // The casts throw ClassCastException if anything other than ThumbnailHolder3 is compared.
        ThumbnailHolder3 thumbnailHolder3 = (ThumbnailHolder3) obj;
        ThumbnailHolder3 thumbnailHolder32 = (ThumbnailHolder3) obj2;
        // Both thumbnail sources are checked before either score is read, so a null on either side
        // throws.
        if (thumbnailHolder3.getThumbnailSource() == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        } else if (thumbnailHolder32.getThumbnailSource() == null) {
            throw CollectionFactory.throwNullWithMessage("Required value was null.");
        } else {
            ThumbnailSource thumbnailSource = thumbnailHolder3.getThumbnailSource();
            if (thumbnailSource != null) {
                thumbnail = thumbnailSource.getThumbnail();
                if (thumbnail == null) {
                    throw CollectionFactory.throwNullWithMessage("Required value was null.");
                }
                // The first entry's score is held in a local variable while the second entry is
                // looked up.
                score = thumbnail.getScore();
                thumbnailSource = thumbnailHolder32.getThumbnailSource();
                if (thumbnailSource != null) {
                    thumbnail = thumbnailSource.getThumbnail();
                    if (thumbnail == null) {
                        throw CollectionFactory.throwNullWithMessage("Required value was null.");
                    }
                    // Descending by score
                    return Double.compare(thumbnail.getScore(), score);
                }
            }
            Preconditions2.checkNullValue(thumbnailSource);
            throw ExceptionFactory.createAndThrow();
        }
    }
}
