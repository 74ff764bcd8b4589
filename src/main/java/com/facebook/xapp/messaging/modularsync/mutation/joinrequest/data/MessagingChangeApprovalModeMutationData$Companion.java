package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import app.messaging.ChangeApprovalModeSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingChangeApprovalModeMutationData$Companion {
    public MessagingChangeApprovalModeMutationData$Companion() {
    }

    public MessagingChangeApprovalModeMutationData$Companion(int defaultConstructorMarker) {
    }

    /**
     * Returns the shared ChangeApprovalModeSerializer instance; nothing is allocated per call.
     */
    public final KSerializer serializer() {
        return ChangeApprovalModeSerializer.INSTANCE;
    }
}
