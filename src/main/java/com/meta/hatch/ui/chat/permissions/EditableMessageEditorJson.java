/*
 * Represents an editor session over an approval message: a thread id, an editor id, free text, a
 * long timestamp and the nested editable approval message. It is serialized through the serializer
 * the companion returns. equals and hashCode both include the nested message, so a change anywhere
 * inside it makes two editors differ.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.EditableMessageEditorJsonSerializer;
import app.messaging.EventMatcher;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableMessageEditorJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    public long timestamp;
    /**
     * Nested value whose own equals and hashCode, defined on EditableApprovalMessageJson, feed
     * into this class's equality and hash.
     */
    public EditableApprovalMessageJson approvalMessage;
    public String threadId;
    public String editorId;
    public String text;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditableMessageEditorJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public EditableMessageEditorJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // threadId seeds the hash, then editorId and text are combined, the long timestamp is
        // folded in through EventMatcher.hashLongInto, and approvalMessage is added last.
        return CoroutineUtils.combineObjectHash(this.approvalMessage, EventMatcher.hashLongInto(this.timestamp, StringFormatter3.combineStringHash(this.text, StringFormatter3.combineStringHash(this.editorId, CoroutineUtils.initialHash(this.threadId)))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditableMessageEditorJson) {
            EditableMessageEditorJson editableMessageEditorJson = (EditableMessageEditorJson) obj;
            // timestamp is a primitive, so it uses == while the others go through areEqual. The
            // nested message is compared last because it is the most expensive check.
            if (Preconditions2.areEqual(this.threadId, editableMessageEditorJson.threadId) && Preconditions2.areEqual(this.editorId, editableMessageEditorJson.editorId) && Preconditions2.areEqual(this.text, editableMessageEditorJson.text) && this.timestamp == editableMessageEditorJson.timestamp && Preconditions2.areEqual(this.approvalMessage, editableMessageEditorJson.approvalMessage)) {
                return true;
            }
        }
        return false;
    }
}
