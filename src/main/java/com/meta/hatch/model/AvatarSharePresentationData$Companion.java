package com.meta.hatch.model;

import app.messaging.AvatarSharePresentationDataSerializer;
import app.messaging.SpecValue;

public final class AvatarSharePresentationData$Companion {
    public AvatarSharePresentationData$Companion() {
    }

    public AvatarSharePresentationData$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this payload type.
     */
    public final SpecValue serializer() {
        return AvatarSharePresentationDataSerializer.INSTANCE;
    }
}
