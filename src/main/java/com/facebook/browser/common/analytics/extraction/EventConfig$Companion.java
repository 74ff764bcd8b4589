package com.facebook.browser.common.analytics.extraction;

import app.messaging.EventConfigSerializer;
import app.messaging.Serializer;

public final class EventConfig$Companion {
    public EventConfig$Companion() {
    }
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return EventConfigSerializer.INSTANCE;
    }
    public EventConfig$Companion(int marker)  {
    }
}
