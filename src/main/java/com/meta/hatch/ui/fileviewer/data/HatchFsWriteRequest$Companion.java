/*
 * Hands out the shared HatchFsWriteRequest serializer; the int constructor does nothing and backs
 * the static Companion field.
 */
package com.meta.hatch.ui.fileviewer.data;

import app.messaging.HatchFsWriteRequestSerializer;
import app.messaging.TypedSerializer;

public final class HatchFsWriteRequest$Companion {
    public HatchFsWriteRequest$Companion() {
    }

    public final TypedSerializer serializer() {
        return HatchFsWriteRequestSerializer.INSTANCE;
    }

    public HatchFsWriteRequest$Companion(int i) {
    }
}
