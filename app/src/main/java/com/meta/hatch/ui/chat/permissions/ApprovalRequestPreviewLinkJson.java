/*
 * A link in the preview of an approval request: its label and url.
 * ApprovalRequestPreviewLinkSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalRequestPreviewLinkJson extends DataClassSuper {
    public String label;
    public String url;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalRequestPreviewLinkJson() {
        super(0);
    }
}
