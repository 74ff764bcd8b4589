/*
 * Removes and updates ImmutableList thread collections in several ways: with a PlaybackReason and
 * seller ids, paired with thread messages, over an index range, or with a title.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThreadListUpdater {
    void remove(ImmutableList threads);

    void update(PlaybackReason playbackReason, ImmutableList threads, java.util.Set sellerIds);

    void update(ImmutableList threadIds, ImmutableList threadMessages);

    /**
     * The parameter names make the range half-open, so 2 and 5 would cover indices 2, 3 and 4.
     */
    void updateRange(ImmutableList threads, ImmutableList threadMessages, int startInclusive, int endExclusive);

    void updateTitle(ImmutableList threads, String currentTitle);
}
