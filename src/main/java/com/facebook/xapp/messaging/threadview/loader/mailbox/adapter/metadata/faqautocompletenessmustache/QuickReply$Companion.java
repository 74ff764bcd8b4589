package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import app.messaging.QuickReplySerializer;
import app.messaging.Serializer;

public final class QuickReply$Companion {
    /**
     * The int argument is ignored.
     */
    public QuickReply$Companion(int i) {
        this();
    }

    public QuickReply$Companion() {
    }

    /**
     * Returns the shared serializer instance; no new object per call.
     */
    public final Serializer serializer() {
        return QuickReplySerializer.INSTANCE;
    }
}
