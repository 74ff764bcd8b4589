/*
 * Hands out the shared HatchFsPathRequest serializer; the no-op int constructor serves the static
 * Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.HatchFsPathRequestSerializer;

public final class HatchFsPathRequest$Companion {
    public HatchFsPathRequest$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFsPathRequestSerializer.INSTANCE;
    }

    public HatchFsPathRequest$Companion(int i) {
    }
}
