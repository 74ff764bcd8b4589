/*
 * The resource of an attachment previewed in an approval request: its url and the optional width,
 * height, content type and update time in milliseconds.
 * ApprovalRequestPreviewAttachmentResourceJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalRequestPreviewAttachmentResourceJson extends DataClassSuper {
    public String url;
    public Integer width;
    public Integer height;
    public String contentType;
    public Long updatedAtMs;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalRequestPreviewAttachmentResourceJson() {
        super(0);
    }
}
