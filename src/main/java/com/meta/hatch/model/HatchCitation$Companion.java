/*
 * Companion whose serializer() returns the shared HatchCitationSerializer.INSTANCE for reading and
 * writing HatchCitation.
 */
package com.meta.hatch.model;

import app.messaging.HatchCitationSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchCitation$Companion {

    public HatchCitation$Companion() {}

    public final KSerializer serializer() {
        return HatchCitationSerializer.INSTANCE;
    }

    public HatchCitation$Companion(int i) {}
}
