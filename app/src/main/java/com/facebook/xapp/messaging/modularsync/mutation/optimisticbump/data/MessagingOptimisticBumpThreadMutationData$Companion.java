package com.facebook.xapp.messaging.modularsync.mutation.optimisticbump.data;

import app.messaging.OptimisticBumpSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingOptimisticBumpThreadMutationData$Companion {
    public MessagingOptimisticBumpThreadMutationData$Companion() {
    }

    public MessagingOptimisticBumpThreadMutationData$Companion(int defaultConstructorMarker) {
    }

    /**
     * Returns the single shared OptimisticBumpSerializer instance rather than creating one per
     * call.
     */
    public final KSerializer serializer() {
        return OptimisticBumpSerializer.INSTANCE;
    }
}
