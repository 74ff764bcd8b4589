/*
 * The user's decision on one approval request: its id and the decision (both required), an
 * optional reason, the scope an "always" decision covers, and the message revision the decision
 * was made against. ApprovalDecisionSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalDecisionJson extends DataClassSuper {
    public String approvalId;
    public String decision;
    public String reason;
    public String alwaysScope;
    public Long expectedMessageRevision;

    public ApprovalDecisionJson() {
        super(0);
    }
}
