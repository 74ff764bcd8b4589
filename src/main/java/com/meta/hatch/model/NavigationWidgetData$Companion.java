package com.meta.hatch.model;

import common.NavigationWidgetDataSerializer;
import app.messaging.Serializer;

public final class NavigationWidgetData$Companion {
    public NavigationWidgetData$Companion() {
    }

    /**
     * Returns the shared serializer instance, the same object on every call.
     */
    public final Serializer serializer() {
        return NavigationWidgetDataSerializer.INSTANCE;
    }

    public NavigationWidgetData$Companion(int i) {
    }
}
