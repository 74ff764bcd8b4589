/*
 * A view that PeopleTabViewModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import java.util.Map;

public interface FeedUpdateListener {
    void onFeedUpdated(ImmutableList list, Map map);
}
