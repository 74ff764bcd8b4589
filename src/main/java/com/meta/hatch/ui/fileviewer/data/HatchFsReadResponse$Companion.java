/*
 * Hands out the shared HatchFsReadResponse serializer; the empty int constructor exists for the
 * static Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.HatchFsReadResponseSerializer;
import app.messaging.TypedSerializer;

public final class HatchFsReadResponse$Companion {
    public HatchFsReadResponse$Companion() {
    }

    public final TypedSerializer serializer() {
        return HatchFsReadResponseSerializer.INSTANCE;
    }

    public HatchFsReadResponse$Companion(int i) {
    }
}
