/*
 * Gives the LocationJson serializer, which is always the single shared LocationJsonSerializer
 * instance.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LocationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class LocationJson$Companion {
    public LocationJson$Companion() {
    }

    public final KSerializer serializer() {
        return LocationJsonSerializer.INSTANCE;
    }

    public LocationJson$Companion(int i) {
    }
}
