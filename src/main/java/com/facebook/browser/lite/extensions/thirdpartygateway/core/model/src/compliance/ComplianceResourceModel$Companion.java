/*
 * Stateless companion for ComplianceResourceModel whose only job is to hand out the shared
 * serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import app.messaging.ComplianceResourceModelSerializer;
import kotlinx.serialization.KSerializer;

public final class ComplianceResourceModel$Companion {
    public ComplianceResourceModel$Companion() {
    }

    public final KSerializer serializer() {
        return ComplianceResourceModelSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; ComplianceResourceModel builds its static Companion field
     * through this overload.
     */
    public ComplianceResourceModel$Companion(int i) {
    }
}
