package com.meta.hatch.ui.chat.protocol;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonArray;

/**
 * The server's answer to a chat history request: the page under "result", and its own
 * has_more and chat_events beside it. ChatHistoryResponseJsonSerializer reads and writes it.
 */
@Serializable
public final class ChatHistoryResponseJson extends DataClassSuper {
    public static final ChatHistoryResponseJson$Companion Companion = new ChatHistoryResponseJson$Companion(0);
    public ChatHistoryPayloadJson result;
    public boolean hasMore;
    public JsonArray chatEvents;

    public ChatHistoryResponseJson(int i) {
        super(0);
    }
}
