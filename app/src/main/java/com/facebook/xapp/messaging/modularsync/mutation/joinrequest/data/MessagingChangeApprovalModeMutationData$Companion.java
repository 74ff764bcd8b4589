/*
 * Holds no state and only exposes serializer(), which returns the shared
 * MessagingChangeApprovalModeMutationDataSerializer object as a kotlinx KSerializer, so callers
 * never name the serializer class themselves.
 */
package com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data;

import app.messaging.MessagingChangeApprovalModeMutationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingChangeApprovalModeMutationData$Companion {
    public MessagingChangeApprovalModeMutationData$Companion() {
    }

    /**
     * The int argument is never read, so this constructor behaves exactly like the no-argument
     * one.
     */
    public MessagingChangeApprovalModeMutationData$Companion(int defaultConstructorMarker) {
    }

    /**
     * Returns the shared MessagingChangeApprovalModeMutationDataSerializer instance; nothing is allocated per call.
     */
    public final KSerializer serializer() {
        return MessagingChangeApprovalModeMutationDataSerializer.INSTANCE;
    }
}
