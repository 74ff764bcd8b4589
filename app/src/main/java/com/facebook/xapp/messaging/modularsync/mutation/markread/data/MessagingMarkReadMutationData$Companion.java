package com.facebook.xapp.messaging.modularsync.mutation.markread.data;

import app.messaging.MarkReadSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingMarkReadMutationData$Companion {
    public MessagingMarkReadMutationData$Companion() {
    }

    public MessagingMarkReadMutationData$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        // Returns the shared MarkReadSerializer instance, the same object on every call.
        return MarkReadSerializer.INSTANCE;
    }
}
