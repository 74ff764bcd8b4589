/*
 * Stateless companion for ComplianceSettingsModel that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import app.messaging.ComplianceSettingsModelSerializer;
import kotlinx.serialization.KSerializer;

public final class ComplianceSettingsModel$Companion {
    public ComplianceSettingsModel$Companion() {
    }

    public final KSerializer serializer() {
        return ComplianceSettingsModelSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; the static Companion field of ComplianceSettingsModel is created
     * through this overload.
     */
    public ComplianceSettingsModel$Companion(int i) {
    }
}
