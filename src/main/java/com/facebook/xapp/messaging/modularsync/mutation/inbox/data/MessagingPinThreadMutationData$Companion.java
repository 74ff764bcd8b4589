package com.facebook.xapp.messaging.modularsync.mutation.inbox.data;

import messaging.MessagingPinThreadMutationDataSerializer;
import app.messaging.Serializer;

public final class MessagingPinThreadMutationData$Companion {
    public MessagingPinThreadMutationData$Companion() {}

    public final Serializer serializer() {
        // Returns the shared serializer instance for MessagingPinThreadMutationData on every call.
        return MessagingPinThreadMutationDataSerializer.INSTANCE;
    }

    public MessagingPinThreadMutationData$Companion(int marker) {}
}
