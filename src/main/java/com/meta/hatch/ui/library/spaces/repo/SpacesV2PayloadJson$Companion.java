/*
 * Companion that returns the shared SpacesV2PayloadJsonSerializer instance for
 * SpacesV2PayloadJson; the int constructor ignores its argument.
 */
package com.meta.hatch.ui.library.spaces.repo;

import app.messaging.Serializer;
import app.messaging.SpacesV2PayloadJsonSerializer;

public final class SpacesV2PayloadJson$Companion {
    public SpacesV2PayloadJson$Companion() {
    }

    public final Serializer serializer() {
        return SpacesV2PayloadJsonSerializer.INSTANCE;
    }

    public SpacesV2PayloadJson$Companion(int i) {
    }
}
