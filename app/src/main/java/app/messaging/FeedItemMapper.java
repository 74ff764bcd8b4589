/*
 * Declares one mapping that turns a HighlightsFeedContent into a MessageThreadInfo.
 */
package app.messaging;

import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;

public interface FeedItemMapper {
    MessageThreadInfo toFeedItem(HighlightsFeedContent highlightsFeedContent);
}
