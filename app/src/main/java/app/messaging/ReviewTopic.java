/*
 * A topic that reviews are about, paired with its schedule in a ReviewTopicItem.
 */
package app.messaging;

public interface ReviewTopic {
}
