/*
 * Exposes two counts with presence checks, a user tag list and a subtree typed FeedList. Each
 * count shares its key with its has* method.
 */
package app.messaging;

public final class PhotoMetrics extends GraphQlTree implements PhotoMetricsFields {
    public PhotoMetrics(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public int getTotalCount() {
        return getIntValue(-1120985297);
    }

    @Override
    public int getSecondaryCount() {
        return getIntValue(467831673);
    }

    @Override
    public UserList4Fields getTagList() {
        // Key -867503855 is also read as CommentCount2 in PostMetadata and as BadgeList9 in
        // BadgeListWrapper2; the class argument alone decides the result type.
        return (UserList4Fields) getCachedNullableTree(-867503855, UserList4.class, -902535474);
    }

    @Override
    public CaptionListView getExif() {
        return (CaptionListView) getCachedNullableTree(-1311285127, FeedList.class, -94064059);
    }

    @Override
    public boolean hasTotalCount() {
        return hasFieldValue(-1120985297);
    }

    @Override
    public boolean hasSecondaryCount() {
        return hasFieldValue(467831673);
    }
}
