/*
 * An approval that confirms a browser task: its body, the label of the browser action, the task's
 * id and a detail, each "" when the server sends none. BrowserTaskConfirmationApprovalJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserTaskConfirmationApprovalJson extends DataClassSuper {
    public String body;
    public String browserActionLabel;
    public String browserTaskId;
    public String detail;

    /** Sets no fields; the serializer fills them in. */
    public BrowserTaskConfirmationApprovalJson(int i) {
        super(0);
    }
}
