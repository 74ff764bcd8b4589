/*
 * Exposes the serializer for HatchLifecycleSummaryEntry; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchLifecycleSummaryEntrySerializer;
import X.TypeSerializer;

public final class HatchLifecycleSummaryEntry$Companion {
    public HatchLifecycleSummaryEntry$Companion() {
    }

    public final TypeSerializer serializer() {
        return HatchLifecycleSummaryEntrySerializer.INSTANCE;
    }

    public HatchLifecycleSummaryEntry$Companion(int i) {
    }
}
