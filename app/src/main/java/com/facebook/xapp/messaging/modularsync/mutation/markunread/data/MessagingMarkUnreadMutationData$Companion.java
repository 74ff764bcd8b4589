package com.facebook.xapp.messaging.modularsync.mutation.markunread.data;

import app.messaging.MarkUnreadSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingMarkUnreadMutationData$Companion {
    public MessagingMarkUnreadMutationData$Companion() {
    }

    public MessagingMarkUnreadMutationData$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        // Returns the shared MarkUnreadSerializer instance instead of creating a new serializer.
        return MarkUnreadSerializer.INSTANCE;
    }
}
