package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MutationData;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingChangeApprovalModeMutationData extends DataClassSuper implements MutationData {
    public static final MessagingChangeApprovalModeMutationData$Companion Companion = new MessagingChangeApprovalModeMutationData$Companion(0);
    public String threadId;
    public boolean requireApproval;
    public String clientMutationId;

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getClientMutationId() {
        return this.clientMutationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof MessagingChangeApprovalModeMutationData)) {
            return false;
        }
        MessagingChangeApprovalModeMutationData messagingChangeApprovalModeMutationData = (MessagingChangeApprovalModeMutationData) other;
        return Preconditions2.areEqual(this.threadId, messagingChangeApprovalModeMutationData.threadId) && this.requireApproval == messagingChangeApprovalModeMutationData.requireApproval;
    }

    @Override
    public final int hashCode() {
        // Must hash the same fields equals compares; a field added to one has to be added to the
        // other.
        return BooleanHashHelper.hashBooleanInto(this.requireApproval,
                CoroutineUtils.hashOrZero(this.threadId));
    }

    public MessagingChangeApprovalModeMutationData() {
        super(0);
    }
}
