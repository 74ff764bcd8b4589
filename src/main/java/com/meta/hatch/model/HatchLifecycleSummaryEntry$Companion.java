/*
 * Exposes the serializer for HatchLifecycleSummaryEntry; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchLifecycleSummaryEntrySerializer;
import kotlinx.serialization.KSerializer;

public final class HatchLifecycleSummaryEntry$Companion {
    public HatchLifecycleSummaryEntry$Companion() {
    }

    public final KSerializer serializer() {
        return HatchLifecycleSummaryEntrySerializer.INSTANCE;
    }

    public HatchLifecycleSummaryEntry$Companion(int i) {
    }
}
