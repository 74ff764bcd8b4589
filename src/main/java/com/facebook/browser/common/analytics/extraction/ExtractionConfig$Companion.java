/*
 * Gives ExtractionConfig its kotlinx serializer by returning the shared ExtractionConfigSerializer
 * singleton; the constructors keep no state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.ExtractionConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class ExtractionConfig$Companion {
    public ExtractionConfig$Companion() {
    }
    public final KSerializer serializer() {
        return ExtractionConfigSerializer.INSTANCE;
    }
    public ExtractionConfig$Companion(int marker)  {
    }
}
