/*
 * Exposes the serializer for MAINuxPrivacyConfig through serializer(), reached via that class's
 * static Companion field.
 */
package com.meta.metaai.shared.consentnux.data;

import app.messaging.MAINuxPrivacyConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class MAINuxPrivacyConfig$Companion {
    public MAINuxPrivacyConfig$Companion() {
    }

    public final KSerializer serializer() {
        return MAINuxPrivacyConfigSerializer.INSTANCE;
    }

    public MAINuxPrivacyConfig$Companion(int i) {
    }
}
