package com.meta.hatch.model;

import common.OptionWidgetDataSerializer;
import app.messaging.Serializer;

public final class OptionWidgetData$Companion {
    public OptionWidgetData$Companion() {
    }

    /**
     * Returns the shared serializer instance, the same object on every call.
     */
    public final Serializer serializer() {
        return OptionWidgetDataSerializer.INSTANCE;
    }

    public OptionWidgetData$Companion(int i) {
    }
}
