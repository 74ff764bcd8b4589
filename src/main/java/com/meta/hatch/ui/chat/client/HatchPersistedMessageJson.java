/*
 * Serializable flat form of one ConversationItem as saveConversation writes it. Enums are stored
 * as name strings and the source type as its server value, and loadConversation maps each field
 * back. The list fields that the save and load paths touch are never null in written snapshots:
 * attachments, replies and reactions get empty lists in place of null, and links and tags are
 * checked before writing. $childSerializers holds one lazily created child serializer for each
 * property position, with null where a property needs none.
 */
package com.meta.hatch.ui.chat.client;

import app.messaging.BooleanUtils2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.ReplyAttribution;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPersistedMessageJson extends DataClassSuper {
    public static final HatchPersistedMessageJson$Companion Companion = new HatchPersistedMessageJson$Companion(0);
    /**
     * Filled once in the static block below and read by the serializer by index.
     */
    public static final LazyValue4[] $childSerializers;
    public List attachments;
    public ReplyAttribution attribution;
    public String body;
    public String clientToken;
    public String editedText;
    public List reactions;
    public String senderType;
    public String threadId;
    public String mediaKind;
    public List derivedItems;
    public String sendState;
    public String unsendState;
    public Long sendTime;
    public String replyPreview;
    public String footer;
    public String sourceType;
    public List links;
    public HatchDeltaTranscript transcript;
    public boolean isRead;
    public boolean isPinned;
    public boolean isEdited;
    public List tags;
    public Long receivedTime;
    public String parentId;
    public long timestamp;
    public String senderName;
    public String title;
    public String messageId;
    public String subject;
    public List replies;

    static {
        // Thirty slots, one for each persisted property in serializer order.
        LazyValue4[] serializers = new LazyValue4[30];
        LazyValue4[] tail = new LazyValue4[3];
        Integer intKind = LazyMode.INT_KIND;
        // Non-null entries mark the positions of properties that need a child serializer.
        LazyValue4[] head = {null, null, null, null, null, null, null, null, null, ObjectFactory.create(intKind, 133), ObjectFactory.create(intKind, 134), null, null, null, null, null, null, null, null, null, null, null, null, ObjectFactory.create(intKind, 135), null, null, ObjectFactory.create(intKind, 136)};
        int offset = BooleanUtils2.needsOffset(head, serializers) ? 1 : 0;
        // The last slots are filled from this tail array, which is copied to positions 27 onward.
        tail[0] = ObjectFactory.create(intKind, 137);
        tail[1] = ObjectFactory.create(intKind, 138);
        tail[2] = null;
        System.arraycopy(tail, offset, serializers, 27, 3);
        $childSerializers = serializers;
    }

    public HatchPersistedMessageJson() {
        super(0);
    }
}
