/*
 * Stateless holder whose serializer() returns the shared
 * QuickReplyQuestionObjectSerializer.INSTANCE; both constructors build the same empty object.
 */
package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import app.messaging.QuickReplyQuestionObjectSerializer;
import kotlinx.serialization.KSerializer;

public final class QuickReplyQuestionObject$Companion {
    public QuickReplyQuestionObject$Companion(int i) {
        this();
    }

    public QuickReplyQuestionObject$Companion() {
    }

    public final KSerializer serializer() {
        return QuickReplyQuestionObjectSerializer.INSTANCE;
    }
}
