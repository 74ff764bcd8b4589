/*
 * Gives EventConfig its kotlinx serializer by returning the shared EventConfigSerializer
 * singleton; the constructors keep no state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.EventConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class EventConfig$Companion {
    public EventConfig$Companion() {
    }
    public final KSerializer serializer() {
        return EventConfigSerializer.INSTANCE;
    }
    public EventConfig$Companion(int marker)  {
    }
}
