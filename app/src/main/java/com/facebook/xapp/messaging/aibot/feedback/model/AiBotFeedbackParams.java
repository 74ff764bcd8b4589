/*
 * What one piece of feedback on an AI bot's message carries: the feedback type (null where the
 * thread has none), the id or text it is about, the message id, the text sent with it, and whether
 * the message already had the user's reaction.
 */
package com.facebook.xapp.messaging.aibot.feedback.model;

public final class AiBotFeedbackParams {
    public final Integer feedbackType;
    public final String messageId;
    public final String threadMessageId;
    public final String text;
    public final boolean alreadyReacted;

    public AiBotFeedbackParams(Integer feedbackType, String messageId, String threadMessageId, String text, boolean alreadyReacted) {
        this.feedbackType = feedbackType;
        this.messageId = messageId;
        this.threadMessageId = threadMessageId;
        this.text = text;
        this.alreadyReacted = alreadyReacted;
    }
}
