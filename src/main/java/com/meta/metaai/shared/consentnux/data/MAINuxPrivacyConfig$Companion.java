package com.meta.metaai.shared.consentnux.data;

import app.messaging.MAINuxPrivacyConfigSerializer;
import app.messaging.Serializer;

/**
 * Gives access to the serializer for MAINuxPrivacyConfig. The int constructor ignores its
 * argument.
 */
public final class MAINuxPrivacyConfig$Companion {
    public MAINuxPrivacyConfig$Companion() {
    }

    public final Serializer serializer() {
        return MAINuxPrivacyConfigSerializer.INSTANCE;
    }

    public MAINuxPrivacyConfig$Companion(int i) {
    }
}
