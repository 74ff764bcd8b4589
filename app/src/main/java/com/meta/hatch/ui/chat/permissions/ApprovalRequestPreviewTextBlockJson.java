package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

/**
 * A text block of an approval request preview: the required key, label and body, and an optional
 * text, null by default (ApprovalRequestPreviewTextBlockJsonSerializer writes it only when set).
 */
@Serializable
public final class ApprovalRequestPreviewTextBlockJson extends DataClassSuper {
    public String key;
    public String label;
    public String text;
    public String body;

    public ApprovalRequestPreviewTextBlockJson() {
        super(0);
    }
}
