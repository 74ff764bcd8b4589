/*
 * Returns AvatarSharePresentationDataSerializer.INSTANCE, so every call to serializer() hands back
 * the same object for AvatarSharePresentationData.
 */
package com.meta.hatch.model;

import app.messaging.AvatarSharePresentationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class AvatarSharePresentationData$Companion {
    public AvatarSharePresentationData$Companion() {
    }

    public AvatarSharePresentationData$Companion(int i) {
    }

    public final KSerializer serializer() {
        return AvatarSharePresentationDataSerializer.INSTANCE;
    }
}
