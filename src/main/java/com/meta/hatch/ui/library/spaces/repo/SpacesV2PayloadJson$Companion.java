/*
 * Companion that returns the shared SpacesV2PayloadJsonSerializer instance for
 * SpacesV2PayloadJson; the int constructor ignores its argument.
 */
package com.meta.hatch.ui.library.spaces.repo;

import kotlinx.serialization.KSerializer;
import app.messaging.SpacesV2PayloadJsonSerializer;

public final class SpacesV2PayloadJson$Companion {
    public SpacesV2PayloadJson$Companion() {
    }

    public final KSerializer serializer() {
        return SpacesV2PayloadJsonSerializer.INSTANCE;
    }

    public SpacesV2PayloadJson$Companion(int i) {
    }
}
