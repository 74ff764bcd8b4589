/*
 * Companion that returns the shared PermissionCardJsonSerializer.INSTANCE as the serializer for
 * permission-card JSON data.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.PermissionCardJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class PermissionCardJson$Companion {
    public PermissionCardJson$Companion() {
    }

    public final KSerializer serializer() {
        return PermissionCardJsonSerializer.INSTANCE;
    }

    public PermissionCardJson$Companion(int i) {
    }
}
