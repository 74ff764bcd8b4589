/*
 * Companion that returns the shared SpaceEntryJsonSerializer instance; both constructors are
 * empty, and the int argument is ignored.
 */
package com.meta.hatch.ui.library.spaces.repo;

import kotlinx.serialization.KSerializer;
import app.messaging.SpaceEntryJsonSerializer;

public final class SpaceEntryJson$Companion {
    public SpaceEntryJson$Companion() {
    }

    public final KSerializer serializer() {
        return SpaceEntryJsonSerializer.INSTANCE;
    }

    public SpaceEntryJson$Companion(int i) {
    }
}
