/*
 * Defines the active-permissions screen key as a key that carries no data. Every instance equals
 * every other, hashCode returns a fixed number and toString returns the class name, so the shared
 * INSTANCE and any newly built instance are interchangeable. Its serializer is looked up on each
 * call from the lazily created typeDescriptor.
 */
package com.meta.hatch.ui.settings.permissions;

import app.messaging.LazyMode;
import app.LazySerializers;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchActivePermissionsScreenKey implements MediaViewerResult {
    public static final HatchActivePermissionsScreenKey INSTANCE = new HatchActivePermissionsScreenKey(0);
    public static final LazyValue4 typeDescriptor = LazySerializers.lazyOf(LazyMode.DEFAULT, 15);

    public HatchActivePermissionsScreenKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchActivePermissionsScreenKey);
    }

    public final int hashCode() {
        return 988156080;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(typeDescriptor);
    }

    public final String toString() {
        return "HatchActivePermissionsScreenKey";
    }

    public HatchActivePermissionsScreenKey(int i) {
    }
}
