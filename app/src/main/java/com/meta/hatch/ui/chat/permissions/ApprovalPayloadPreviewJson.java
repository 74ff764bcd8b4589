/*
 * The preview of an approval request's payload (payload_preview), null when the server sends
 * none. ApprovalPayloadPreviewJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalPayloadPreviewJson extends DataClassSuper {
    public String payloadPreview;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalPayloadPreviewJson(int i) {
        super(0);
    }
}
