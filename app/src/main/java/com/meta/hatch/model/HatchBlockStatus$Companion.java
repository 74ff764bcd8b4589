/*
 * Companion whose serializer() gets an enum serializer by passing HatchBlockStatus.VALUES to
 * UiHelpers.enumSerializer.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers;

public final class HatchBlockStatus$Companion {

    public HatchBlockStatus$Companion() {}

    public final KSerializer serializer() {
        return UiHelpers.enumSerializer(HatchBlockStatus.VALUES);
    }

    public HatchBlockStatus$Companion(int i) {}
}
