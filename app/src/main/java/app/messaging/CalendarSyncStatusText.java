/*
 * Maps a sync state marker to display text. Each of three singleton empty states picks a fixed
 * string resource that is resolved through the bubble wrapper, while a content state supplies its
 * own text.
 */
package app.messaging;

public abstract class CalendarSyncStatusText {
    public static final String getCalendarSyncStatusText(BubbleWrapper bubbleWrapper, ShareMarkerTwentyTwo shareMarkerTwentyTwo) {
        int i;
        NullChecks.checkNotNullArgument(shareMarkerTwentyTwo);
        if (shareMarkerTwentyTwo.equals(EmptyStateOne.INSTANCE)) {
            i = 2132025852;
        } else if (shareMarkerTwentyTwo.equals(EmptyStateTwo.INSTANCE)) {
            i = 2132025853;
        } else if (shareMarkerTwentyTwo instanceof ContentState) {
            return ((ContentState) shareMarkerTwentyTwo).text;
        } else {
            if (shareMarkerTwentyTwo.equals(EmptyStateThree.INSTANCE)) {
                i = 2132025854;
            } else {
                // A marker of any other kind ends in an exception instead of a default string.
                throw CoroutineUtils.illegalState();
            }
        }
        return StringResolver.getString(bubbleWrapper, i);
    }
}
