/*
 * Companion for IdeaFeedbackReceiptJson; serializer() always returns the single
 * FeedbackReceiptJsonSerializer.instance, shared by all callers instead of rebuilt per call.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.FeedbackReceiptJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaFeedbackReceiptJson$Companion {
    public IdeaFeedbackReceiptJson$Companion() {
    }

    public IdeaFeedbackReceiptJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return FeedbackReceiptJsonSerializer.instance;
    }
}
