/*
 * Hands out the shared HatchFsWriteRequest serializer; the int constructor does nothing and backs
 * the static Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.HatchFsWriteRequestSerializer;

public final class HatchFsWriteRequest$Companion {
    public HatchFsWriteRequest$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFsWriteRequestSerializer.INSTANCE;
    }

    public HatchFsWriteRequest$Companion(int i) {
    }
}
