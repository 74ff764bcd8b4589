/*
 * One field of an approval request's preview: its key, the label shown and the value, each
 * required; ApprovalRequestPreviewFieldSerializer fills it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalRequestPreviewFieldJson extends DataClassSuper {
    public String key;
    public String label;
    public String value;

    public ApprovalRequestPreviewFieldJson() {
        super(0);
    }
}
