/*
 * Gives the LocationJson serializer, which is always the single shared LocationJsonSerializer
 * instance.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.LocationJsonSerializer;
import app.messaging.Serializer;

public final class LocationJson$Companion {
    public LocationJson$Companion() {
    }

    public final Serializer serializer() {
        return LocationJsonSerializer.INSTANCE;
    }

    public LocationJson$Companion(int i) {
    }
}
