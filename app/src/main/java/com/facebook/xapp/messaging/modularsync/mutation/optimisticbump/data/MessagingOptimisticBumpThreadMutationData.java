package com.facebook.xapp.messaging.modularsync.mutation.optimisticbump.data;

import app.messaging.CoroutineUtils;
import app.messaging.HatchChatUtils;
import app.messaging.MutationData;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingOptimisticBumpThreadMutationData extends DataClassSuper implements MutationData {
    public static final MessagingOptimisticBumpThreadMutationData$Companion Companion = new MessagingOptimisticBumpThreadMutationData$Companion(0);
    public String threadId;
    public long timestamp;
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
        if (!(other instanceof MessagingOptimisticBumpThreadMutationData)) {
            return false;
        }
        MessagingOptimisticBumpThreadMutationData messagingOptimisticBumpThreadMutationData = (MessagingOptimisticBumpThreadMutationData) other;
        // Timestamps must match exactly; any difference makes a distinct payload.
        return Preconditions2.areEqual(this.threadId, messagingOptimisticBumpThreadMutationData.threadId) && this.timestamp == messagingOptimisticBumpThreadMutationData.timestamp;
    }

    @Override
    public final int hashCode() {
        return HatchChatUtils.hashLongInto(this.timestamp,
                CoroutineUtils.hashOrZero(this.threadId));
    }

    /**
     * Leaves threadId and clientMutationId null and timestamp 0 until assigned.
     */
    public MessagingOptimisticBumpThreadMutationData() {
        super(0);
    }
}
