package com.meta.hatch.ui.chat.protocol;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonArray;

/**
 * One page of a chat's history as the server sends it: its events ("chat_events") and whether
 * more pages follow ("has_more"). ChatHistoryPayloadJsonSerializer reads and writes it.
 */
@Serializable
public final class ChatHistoryPayloadJson extends DataClassSuper {
    public static final ChatHistoryPayloadJson$Companion Companion = new ChatHistoryPayloadJson$Companion(0);
    public boolean hasMore;
    public JsonArray chatEvents;

    public ChatHistoryPayloadJson(int i) {
        super(0);
    }
}
