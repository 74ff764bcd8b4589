package com.facebook.xapp.messaging.threadview.loader.mailbox.adapter.metadata.faqautocompletenessmustache;

import java.util.Objects;

/**
 * One quick-reply answer of an FAQ completeness template: the trigger text it answers. Read and
 * written as JSON by QuickReplyAnswerObjectSerializer.
 */
public final class QuickReplyAnswerObject {
    public static final QuickReplyAnswerObject$Companion Companion = new QuickReplyAnswerObject$Companion(0);

    public String trigger;

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof QuickReplyAnswerObject && Objects.equals(this.trigger, ((QuickReplyAnswerObject) other).trigger);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.trigger);
    }

    @Override
    public String toString() {
        return "QuickReplyAnswerObject(trigger=" + this.trigger + ")";
    }
}
