/*
 * Receives an updated feed as one list plus a map, delivered together in one call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * What PeopleTabViewModel implements: onFeedUpdated.
 */
public interface FeedUpdateListener {
    void onFeedUpdated(ImmutableList list, Map map);
}
