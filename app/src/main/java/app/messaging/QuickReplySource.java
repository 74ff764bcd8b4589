package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its quick replies.
 */
public interface QuickReplySource extends GraphQlNodeMarker {
    ImmutableList getQuickReplies();
}
