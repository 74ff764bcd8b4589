package com.facebook.xapp.messaging.modularsync.mutation.markunread.data;

import app.messaging.MarkUnreadSerializer;
import app.messaging.Serializer;

public final class MessagingMarkUnreadMutationData$Companion {
    public MessagingMarkUnreadMutationData$Companion() {
    }

    public MessagingMarkUnreadMutationData$Companion(int defaultConstructorMarker) {
    }

    public final Serializer serializer() {
        // Returns the shared MarkUnreadSerializer instance instead of creating a new serializer.
        return MarkUnreadSerializer.INSTANCE;
    }
}
