/*
 * Stateless companion for ComplianceSettingsModel that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import app.messaging.ComplianceSettingsModelSerializer;
import app.messaging.Serializer;

public final class ComplianceSettingsModel$Companion {
    public ComplianceSettingsModel$Companion() {
    }

    public final Serializer serializer() {
        return ComplianceSettingsModelSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; the static Companion field of ComplianceSettingsModel is created
     * through this overload.
     */
    public ComplianceSettingsModel$Companion(int i) {
    }
}
