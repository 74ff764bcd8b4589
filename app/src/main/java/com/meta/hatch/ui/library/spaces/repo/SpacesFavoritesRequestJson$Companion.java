/*
 * Companion handing out the single SpacesFavoritesRequestJsonSerializer instance used for
 * SpacesFavoritesRequestJson; its constructors keep no state and the int argument is ignored.
 */
package com.meta.hatch.ui.library.spaces.repo;

import kotlinx.serialization.KSerializer;
import app.messaging.SpacesFavoritesRequestJsonSerializer;

public final class SpacesFavoritesRequestJson$Companion {
    public SpacesFavoritesRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return SpacesFavoritesRequestJsonSerializer.INSTANCE;
    }

    public SpacesFavoritesRequestJson$Companion(int i) {
    }
}
