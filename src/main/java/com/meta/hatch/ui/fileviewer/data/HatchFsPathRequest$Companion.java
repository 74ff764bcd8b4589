/*
 * Hands out the shared HatchFsPathRequest serializer; the no-op int constructor serves the static
 * Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.HatchFsPathRequestSerializer;
import app.messaging.TypedSerializer;

public final class HatchFsPathRequest$Companion {
    public HatchFsPathRequest$Companion() {
    }

    public final TypedSerializer serializer() {
        return HatchFsPathRequestSerializer.INSTANCE;
    }

    public HatchFsPathRequest$Companion(int i) {
    }
}
