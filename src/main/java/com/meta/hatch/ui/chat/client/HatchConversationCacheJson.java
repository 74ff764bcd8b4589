/*
 * Serializable top-level snapshot: a version, the conversation key and the message list.
 * loadConversation accepts it only when version is 1 and the key matches.
 */
package com.meta.hatch.ui.chat.client;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConversationCacheJson extends DataClassSuper {
    public static final HatchConversationCacheJson$Companion Companion = new HatchConversationCacheJson$Companion(0);
    /**
     * Child serializers by property position. Only the third, for the message list, has one.
     */
    public static final LazyValue4[] $childSerializers = {null, null, ObjectFactory.create(LazyMode.INT_KIND, 132)};
    public String conversationKey;
    public List messages;
    public int version;

    public HatchConversationCacheJson() {
        super(0);
    }
}
