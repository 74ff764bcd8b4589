/*
 * Stateless key exposed as the shared INSTANCE: every HatchLibraryScreenKey equals every other
 * one, hashes to one constant and prints its class name. Its serializer comes from converting the
 * lazily bound descriptor that the static block creates.
 */
package com.meta.hatch.ui.library;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import app.messaging.UiHelpers2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLibraryScreenKey implements MediaViewerResult {
    public static final HatchLibraryScreenKey INSTANCE;
    public static final LazyValue4 descriptor;

    static {
        HatchLibraryScreenKey hatchLibraryScreenKey = new HatchLibraryScreenKey(0);
        INSTANCE = hatchLibraryScreenKey;
        descriptor = HatchProviderLambda.bindInteger(LazyMode.TYPE_SPACE, 118);
    }

    public HatchLibraryScreenKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality by type alone keeps the fixed hashCode consistent, because any two instances
        // compare equal.
        return this == obj || (obj instanceof HatchLibraryScreenKey);
    }

    @Override
    public final int hashCode() {
        return 1656490069;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(descriptor);
    }

    @Override
    public final String toString() {
        return "HatchLibraryScreenKey";
    }

    public HatchLibraryScreenKey(int i) {
    }
}
