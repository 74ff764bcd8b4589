/*
 * Returns MessagingPinThreadMutationDataSerializer.INSTANCE from serializer(), giving every caller
 * the same serializer for MessagingPinThreadMutationData through its static Companion field.
 */
package com.facebook.xapp.messaging.modularsync.mutation.inbox.data;

import app.messaging.MessagingPinThreadMutationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingPinThreadMutationData$Companion {
    public MessagingPinThreadMutationData$Companion() {}

    public final KSerializer serializer() {
        return MessagingPinThreadMutationDataSerializer.INSTANCE;
    }

    public MessagingPinThreadMutationData$Companion(int marker) {}
}
