/*
 * Hands out the shared HatchFsReadRequest serializer; the int constructor does nothing and only
 * serves the Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.HatchFsReadRequestSerializer;

public final class HatchFsReadRequest$Companion {
    public HatchFsReadRequest$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFsReadRequestSerializer.INSTANCE;
    }

    public HatchFsReadRequest$Companion(int i) {
    }
}
