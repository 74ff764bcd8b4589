/*
 * Holds the preview of an editable approval attachment: an id, a name, a URL, an optional size and
 * a resource object, serialized through the serializer the companion returns. Instances start
 * empty and callers fill the fields. hashCode and equals walk the fields in the same order, from
 * previewId to resource, so the two stay consistent.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.EditableApprovalAttachmentPreviewJsonSerializer;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class EditableApprovalAttachmentPreviewJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    public ApprovalRequestPreviewAttachmentResourceJson resource;
    /**
     * This is a boxed Long, so a preview may have no size set. hashCode and equals pass it as an
     * object to their helpers and never unbox it.
     */
    public Long fileSize;
    public String previewUrl;
    public String previewName;
    public String previewId;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return EditableApprovalAttachmentPreviewJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public EditableApprovalAttachmentPreviewJson() {
        super(0);
    }

    @Override
    public final int hashCode() {
        // previewId and previewName are combined first. previewUrl is added, the sum is multiplied
        // by 31, then the fileSize hash is added and the sum is multiplied by 31 again, and
        // finally the resource hash is added. For example, with the first combined value at 1 and
        // the other helpers returning 0, the result is (1*31)*31 = 961.
        return ((((StringFormatter3.combineStringHash(this.previewName, CoroutineUtils.initialHash(this.previewId)) + MiscUtils.hashCodeOrZero(this.previewUrl)) * 31) + StringFormatter3.nullableHashCode(this.fileSize)) * 31) + ProviderFactory.nullableHash(this.resource);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EditableApprovalAttachmentPreviewJson) {
            EditableApprovalAttachmentPreviewJson editableApprovalAttachmentPreviewJson = (EditableApprovalAttachmentPreviewJson) obj;
            // The comparison order matches the order the fields are hashed in, previewId through
            // resource. The first mismatch ends the check.
            if (Preconditions2.areEqual(this.previewId, editableApprovalAttachmentPreviewJson.previewId) && Preconditions2.areEqual(this.previewName, editableApprovalAttachmentPreviewJson.previewName) && Preconditions2.areEqual(this.previewUrl, editableApprovalAttachmentPreviewJson.previewUrl) && Preconditions2.areEqual(this.fileSize, editableApprovalAttachmentPreviewJson.fileSize) && Preconditions2.areEqual(this.resource, editableApprovalAttachmentPreviewJson.resource)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
