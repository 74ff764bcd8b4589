/*
 * Payload of a mark-chat-as-seen reply: whether the account still has unread threads, null when
 * the reply leaves it out. MarkChatAsSeenPayloadJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.protocol;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MarkChatAsSeenPayloadJson extends DataClassSuper {
    public static final MarkChatAsSeenPayloadJson$Companion Companion = new MarkChatAsSeenPayloadJson$Companion(0);
    public Boolean hasUnreadThreads;

    public MarkChatAsSeenPayloadJson() {
        super(0);
        this.hasUnreadThreads = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MarkChatAsSeenPayloadJson(int i) {
        super(0);
    }
}
