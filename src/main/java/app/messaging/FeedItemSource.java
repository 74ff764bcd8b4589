/*
 * A view that FeedItemNode3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedItemSource {
    ImmutableList getTags();

    LinkSource getAttachments();

    BlockListSource getHeader();

    long getTimestamp();

    StatusSource getStatus();

    boolean hasTimestamp();
}
