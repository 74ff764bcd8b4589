/*
 * An attachment previewed in an approval request: its kind and file name, and the optional size
 * in bytes and resource. ApprovalRequestPreviewAttachmentJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalRequestPreviewAttachmentJson extends DataClassSuper {
    public String kind;
    public String fileName;
    public Long sizeBytes;
    public ApprovalRequestPreviewAttachmentResourceJson resource;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalRequestPreviewAttachmentJson() {
        super(0);
    }
}
