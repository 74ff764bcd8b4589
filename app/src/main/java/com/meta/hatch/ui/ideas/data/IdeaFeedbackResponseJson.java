/*
 * The reply to feedback given on an idea: the receipt of that feedback, null when the server sends
 * none. IdeaFeedbackResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdeaFeedbackResponseJson extends DataClassSuper {
    public IdeaFeedbackReceiptJson feedback;

    /** Sets no fields; the serializer fills them in. */
    public IdeaFeedbackResponseJson(int i) {
        super(0);
    }
}
