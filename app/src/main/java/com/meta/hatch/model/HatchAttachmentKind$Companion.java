/*
 * Companion whose serializer() gets an enum serializer by passing HatchAttachmentKind.VALUES to
 * UiHelpers.enumSerializer.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class HatchAttachmentKind$Companion {

    public HatchAttachmentKind$Companion() {}

    public final KSerializer serializer() {
        return UiHelpers.enumSerializer(HatchAttachmentKind.VALUES);
    }

    public HatchAttachmentKind$Companion(int i) {}
}
