/*
 * The receipt of feedback given on an idea: the entity's type and id, the feedback, its reason and
 * surface (these two null when the server sends none), the event and request ids and when it was
 * created (the others "" when none). FeedbackReceiptJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaFeedbackReceiptJson extends DataClassSuper {
    public String entityType;
    public String entityId;
    public String feedback;
    public String reason;
    public String surface;
    public String eventId;
    public String requestId;
    public String createdAt;

    /** Sets no fields; the serializer fills them in. */
    public IdeaFeedbackReceiptJson(int i) {
        super(0);
    }
}
