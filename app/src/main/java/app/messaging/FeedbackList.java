package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Feedback list that returns its items as an untyped ImmutableList.
 */
public interface FeedbackList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
