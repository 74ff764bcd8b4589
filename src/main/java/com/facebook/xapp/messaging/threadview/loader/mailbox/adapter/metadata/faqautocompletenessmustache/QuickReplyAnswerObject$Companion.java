package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import app.messaging.QuickReplyAnswerObjectSerializer;
import app.messaging.Serializer;

public final class QuickReplyAnswerObject$Companion {
    /**
     * The int argument is ignored.
     */
    public QuickReplyAnswerObject$Companion(int i) {
        this();
    }

    public QuickReplyAnswerObject$Companion() {
    }

    /**
     * Returns the shared serializer instance rather than creating one per call.
     */
    public final Serializer serializer() {
        return QuickReplyAnswerObjectSerializer.INSTANCE;
    }
}
