/*
 * Companion whose serializer() returns the shared HatchAttachmentFileJsonSerializer.INSTANCE for
 * HatchAttachmentFileJson; neither constructor does anything.
 */
package com.meta.hatch.model;

import app.messaging.HatchAttachmentFileJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchAttachmentFileJson$Companion {

    public HatchAttachmentFileJson$Companion() {}

    public final KSerializer serializer() {
        return HatchAttachmentFileJsonSerializer.INSTANCE;
    }

    public HatchAttachmentFileJson$Companion(int i) {}
}
