/*
 * Companion whose serializer() returns the shared HatchAttachmentVariantsJsonSerializer.INSTANCE
 * used for HatchAttachmentVariantsJson; neither constructor holds any state.
 */
package com.meta.hatch.model;

import app.messaging.HatchAttachmentVariantsJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchAttachmentVariantsJson$Companion {

    public HatchAttachmentVariantsJson$Companion() {}

    public final KSerializer serializer() {
        return HatchAttachmentVariantsJsonSerializer.INSTANCE;
    }

    public HatchAttachmentVariantsJson$Companion(int i) {}
}
