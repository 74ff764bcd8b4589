/*
 * A shopping event answer: its type and product id (empty when absent) and the optional stream
 * owner message id, channel, session id and whether it is a thread.
 * ShoppingEventResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingEventResponseJson extends DataClassSuper {
    public String type;
    public String productId;
    public String streamOwnerMessageId;
    public String channel;
    public String sessionId;
    public Boolean isThread;

    /** Sets no fields; the serializer fills them in. */
    public ShoppingEventResponseJson(int i) {
        super(0);
    }
}
