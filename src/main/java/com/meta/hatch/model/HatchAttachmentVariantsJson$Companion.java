/*
 * Companion whose serializer() returns the shared HatchAttachmentVariantsJsonSerializer.INSTANCE
 * used for HatchAttachmentVariantsJson; neither constructor holds any state.
 */
package com.meta.hatch.model;

import app.messaging.HatchAttachmentVariantsJsonSerializer;
import app.messaging.Serializer;

public final class HatchAttachmentVariantsJson$Companion {

    public HatchAttachmentVariantsJson$Companion() {}

    public final Serializer serializer() {
        return HatchAttachmentVariantsJsonSerializer.INSTANCE;
    }

    public HatchAttachmentVariantsJson$Companion(int i) {}
}
