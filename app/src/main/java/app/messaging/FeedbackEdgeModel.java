/*
 * An edge to a story's feedback node, with the feedback links beside it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedbackEdgeModel {
    FeedbackNodeModel getFeedbackNode();

    ImmutableList getFeedbackLinks();
}
