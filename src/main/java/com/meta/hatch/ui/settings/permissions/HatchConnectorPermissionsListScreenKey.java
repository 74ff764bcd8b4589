/*
 * Defines the connector permissions list screen key as a key that carries no data. Every instance
 * equals every other, hashCode returns a fixed number consistent with that equality, and toString
 * returns the class name, so INSTANCE and new instances are interchangeable. serializer() resolves
 * its serializer from the lazily created typeDescriptor.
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
public final class HatchConnectorPermissionsListScreenKey implements MediaViewerResult {
    public static final HatchConnectorPermissionsListScreenKey INSTANCE = new HatchConnectorPermissionsListScreenKey(0);
    public static final LazyValue4 typeDescriptor = LazySerializers.lazyOf(LazyMode.DEFAULT, 16);

    public HatchConnectorPermissionsListScreenKey() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchConnectorPermissionsListScreenKey);
    }

    public final int hashCode() {
        return 1183205347;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(typeDescriptor);
    }

    public final String toString() {
        return "HatchConnectorPermissionsListScreenKey";
    }

    public HatchConnectorPermissionsListScreenKey(int i) {
    }
}
