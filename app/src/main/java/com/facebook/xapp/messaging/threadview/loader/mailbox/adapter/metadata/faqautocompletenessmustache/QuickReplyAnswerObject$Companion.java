/*
 * Stateless holder whose serializer() returns the single
 * QuickReplyAnswerObjectSerializer.INSTANCE; the int constructor only delegates to the no-argument
 * one, so both build the same empty object.
 */
package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import app.messaging.QuickReplyAnswerObjectSerializer;
import kotlinx.serialization.KSerializer;

public final class QuickReplyAnswerObject$Companion {
    public QuickReplyAnswerObject$Companion(int i) {
        this();
    }

    public QuickReplyAnswerObject$Companion() {
    }

    public final KSerializer serializer() {
        return QuickReplyAnswerObjectSerializer.INSTANCE;
    }
}
