/*
 * Hands out the shared HatchFsReadRequest serializer; the int constructor does nothing and only
 * serves the Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.HatchFsReadRequestSerializer;
import app.messaging.TypedSerializer;

public final class HatchFsReadRequest$Companion {
    public HatchFsReadRequest$Companion() {
    }

    public final TypedSerializer serializer() {
        return HatchFsReadRequestSerializer.INSTANCE;
    }

    public HatchFsReadRequest$Companion(int i) {
    }
}
