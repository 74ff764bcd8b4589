package com.facebook.xapp.messaging.modularsync.mutation.markread.data;

import app.messaging.MarkReadSerializer;
import app.messaging.Serializer;

public final class MessagingMarkReadMutationData$Companion {
    public MessagingMarkReadMutationData$Companion() {
    }

    public MessagingMarkReadMutationData$Companion(int defaultConstructorMarker) {
    }

    public final Serializer serializer() {
        // Returns the shared MarkReadSerializer instance, the same object on every call.
        return MarkReadSerializer.INSTANCE;
    }
}
