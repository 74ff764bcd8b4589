/*
 * Describes one attachment of an editable approval: a file name, a MIME type and a free-form JSON
 * element of metadata. It is serialized through the serializer the companion returns. equals and
 * hashCode read the same three fields, so attachments that compare equal also hash alike.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.EditableApprovalAttachmentJsonSerializer;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class EditableApprovalAttachmentJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    public String fileName;
    public String mimeType;
    public JsonElement metadata;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditableApprovalAttachmentJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public EditableApprovalAttachmentJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // fileName seeds the hash and mimeType is combined into it. The metadata hash is then
        // simply added, with no further multiply by 31, so metadata shifts the result by exactly
        // its own hash.
        return StringFormatter3.nullableHashCode(this.metadata) + StringFormatter3.combineStringHash(this.mimeType, CoroutineUtils.initialHash(this.fileName));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditableApprovalAttachmentJson) {
            EditableApprovalAttachmentJson editableApprovalAttachmentJson = (EditableApprovalAttachmentJson) obj;
            // Metadata is compared as a whole JsonElement through areEqual. Two attachments with
            // matching names and types but different metadata are therefore unequal.
            if (Preconditions2.areEqual(this.fileName, editableApprovalAttachmentJson.fileName) && Preconditions2.areEqual(this.mimeType, editableApprovalAttachmentJson.mimeType) && Preconditions2.areEqual(this.metadata, editableApprovalAttachmentJson.metadata)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
