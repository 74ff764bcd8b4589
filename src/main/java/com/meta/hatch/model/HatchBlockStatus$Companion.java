/*
 * Companion whose serializer() gets an enum serializer by passing HatchBlockStatus.VALUES to
 * UiHelpers.enumSerializer.
 */
package com.meta.hatch.model;

import app.messaging.Serializer;
import messaging.UiHelpers;

public final class HatchBlockStatus$Companion {

    public HatchBlockStatus$Companion() {}

    public final Serializer serializer() {
        return UiHelpers.enumSerializer(HatchBlockStatus.VALUES);
    }

    public HatchBlockStatus$Companion(int i) {}
}
