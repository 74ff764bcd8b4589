package com.facebook.xapp.messaging.modularsync.mutation.ravenview.data;

import app.messaging.RavenViewSerializer;
import kotlinx.serialization.KSerializer;

public final class MessagingRavenViewMutationData$Companion {
    public MessagingRavenViewMutationData$Companion() {
    }

    public MessagingRavenViewMutationData$Companion(int defaultConstructorMarker) {
    }

    public final KSerializer serializer() {
        // Returns the shared RavenViewSerializer instance, the same object on every call.
        return RavenViewSerializer.INSTANCE;
    }
}
