/*
 * A list of topics.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TopicList2 {
    ImmutableList getTopics();
}
