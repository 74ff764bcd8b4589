package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.WidgetPresentationDataSerializer;

public final class WidgetPresentationData$Companion {
    public WidgetPresentationData$Companion() {
    }

    /**
     * Returns the one shared serializer for WidgetPresentationData.
     */
    public final Serializer serializer() {
        return WidgetPresentationDataSerializer.INSTANCE;
    }

    public WidgetPresentationData$Companion(int ignored) {
        this();
    }
}
