/*
 * Hands out the shared HatchFsStatResponse serializer; the int constructor is a no-op used by the
 * Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.HatchFsStatResponseSerializer;

public final class HatchFsStatResponse$Companion {
    public HatchFsStatResponse$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFsStatResponseSerializer.INSTANCE;
    }

    public HatchFsStatResponse$Companion(int i) {
    }
}
