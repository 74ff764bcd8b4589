/*
 * A stateless companion that hands out the shared serializer for stored dock positions; either
 * constructor gives an equivalent object.
 */
package com.facebook.messaging.gadget.repository.dock;

import app.messaging.StoredDockPositionSerializer;
import kotlinx.serialization.KSerializer;

public final class GadgetPetDockPositionPrefs$StoredDockPosition$Companion {
    public GadgetPetDockPositionPrefs$StoredDockPosition$Companion() {
    }

    /**
     * Every call returns StoredDockPositionSerializer.INSTANCE; no new serializer is built.
     */
    public final KSerializer serializer() {
        return StoredDockPositionSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this builds the same empty companion as the no-argument
     * constructor.
     */
    public GadgetPetDockPositionPrefs$StoredDockPosition$Companion(int i) {
    }
}
