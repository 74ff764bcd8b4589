/*
 * The question a permission approval asks (text), null when the server sends none.
 * ApprovalPermissionQuestionJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalPermissionQuestionJson extends DataClassSuper {
    public String text;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalPermissionQuestionJson(int i) {
        super(0);
    }
}
