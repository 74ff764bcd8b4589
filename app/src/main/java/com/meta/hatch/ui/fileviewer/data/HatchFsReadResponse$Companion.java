/*
 * Hands out the shared HatchFsReadResponse serializer; the empty int constructor exists for the
 * static Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.HatchFsReadResponseSerializer;

public final class HatchFsReadResponse$Companion {
    public HatchFsReadResponse$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFsReadResponseSerializer.INSTANCE;
    }

    public HatchFsReadResponse$Companion(int i) {
    }
}
