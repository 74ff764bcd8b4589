/*
 * The preview document of an approval request: its format version, whether it was truncated, and
 * its blocks. ApprovalRequestPreviewDocumentSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalRequestPreviewDocumentJson extends DataClassSuper {
    public int version;
    public boolean truncated;
    public List blocks;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalRequestPreviewDocumentJson() {
        super(0);
    }
}
