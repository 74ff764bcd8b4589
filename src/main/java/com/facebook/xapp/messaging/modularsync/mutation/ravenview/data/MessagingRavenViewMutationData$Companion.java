package com.facebook.xapp.messaging.modularsync.mutation.ravenview.data;

import app.messaging.RavenViewSerializer;
import app.messaging.Serializer;

public final class MessagingRavenViewMutationData$Companion {
    public MessagingRavenViewMutationData$Companion() {
    }

    public MessagingRavenViewMutationData$Companion(int defaultConstructorMarker) {
    }

    public final Serializer serializer() {
        // Returns the shared RavenViewSerializer instance, the same object on every call.
        return RavenViewSerializer.INSTANCE;
    }
}
