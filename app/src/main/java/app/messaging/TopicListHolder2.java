/*
 * The holder of a topic list.
 */
package app.messaging;

public interface TopicListHolder2 {
    TopicList2 getTopicList();
}
