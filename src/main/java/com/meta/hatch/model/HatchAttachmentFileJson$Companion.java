/*
 * Companion whose serializer() returns the shared HatchAttachmentFileJsonSerializer.INSTANCE for
 * HatchAttachmentFileJson; neither constructor does anything.
 */
package com.meta.hatch.model;

import app.messaging.HatchAttachmentFileJsonSerializer;
import app.messaging.Serializer;

public final class HatchAttachmentFileJson$Companion {

    public HatchAttachmentFileJson$Companion() {}

    public final Serializer serializer() {
        return HatchAttachmentFileJsonSerializer.INSTANCE;
    }

    public HatchAttachmentFileJson$Companion(int i) {}
}
