package com.facebook.messaging.gadget.repository.dock;

import X.DockPositionSerializer;
import X.StoredValueSerializer;

public final class GadgetPetDockPositionPrefs$StoredDockPosition$Companion {
    public GadgetPetDockPositionPrefs$StoredDockPosition$Companion() {
    }

    /**
     * Every call returns DockPositionSerializer.INSTANCE; no new serializer is built.
     */
    public final StoredValueSerializer serializer() {
        return DockPositionSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored.
     */
    public GadgetPetDockPositionPrefs$StoredDockPosition$Companion(int i) {
    }
}
