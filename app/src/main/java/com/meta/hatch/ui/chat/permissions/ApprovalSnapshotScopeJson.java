/*
 * The scope of an approval snapshot: root agent id, thread id and scope id, each null when the
 * server sends none. ApprovalSnapshotScopeJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ApprovalSnapshotScopeJson extends DataClassSuper {
    public String rootAgentId;
    public String threadId;
    public String scopeId;

    /** Equal ids make equal scopes: ApprovalSnapshotRecordJsonSerializer omits the all-null one. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalSnapshotScopeJson)) {
            return false;
        }
        ApprovalSnapshotScopeJson scope = (ApprovalSnapshotScopeJson) other;
        return Preconditions2.areEqual(this.rootAgentId, scope.rootAgentId) && Preconditions2.areEqual(this.threadId, scope.threadId) && Preconditions2.areEqual(this.scopeId, scope.scopeId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.rootAgentId, this.threadId, this.scopeId);
    }

    /** Sets no fields; the serializer fills them in. */
    public ApprovalSnapshotScopeJson(int i) {
        super(0);
    }
}
