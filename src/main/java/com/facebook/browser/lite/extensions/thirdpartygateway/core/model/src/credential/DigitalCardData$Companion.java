/*
 * Stateless companion for DigitalCardData that exposes the shared serializer instance.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.DigitalCardDataSerializer;
import kotlinx.serialization.KSerializer;

public final class DigitalCardData$Companion {
    public DigitalCardData$Companion() {
    }

    public final KSerializer serializer() {
        return DigitalCardDataSerializer.INSTANCE;
    }

    /**
     * The argument is unused; DigitalCardData builds its static Companion field through this
     * overload.
     */
    public DigitalCardData$Companion(int i) {
    }
}
