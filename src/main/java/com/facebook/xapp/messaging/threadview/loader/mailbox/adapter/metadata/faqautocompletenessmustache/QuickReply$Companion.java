/*
 * Stateless holder whose serializer() returns the shared QuickReplySerializer.INSTANCE; the int
 * constructor just calls the no-argument one.
 */
package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import app.messaging.QuickReplySerializer;
import kotlinx.serialization.KSerializer;

public final class QuickReply$Companion {
    public QuickReply$Companion(int i) {
        this();
    }

    public QuickReply$Companion() {
    }

    public final KSerializer serializer() {
        return QuickReplySerializer.INSTANCE;
    }
}
