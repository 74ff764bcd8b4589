/*
 * The label of one option of an approval decision: the optional scope it applies to (null when the
 * server sends none). ApprovalDecisionOptionLabelSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalDecisionOptionLabelJson extends DataClassSuper {
    public String scope;

    /** Sets no fields; the serializer fills them in. */
    public ApprovalDecisionOptionLabelJson(int i) {
        super(0);
    }
}
