package com.meta.hatch.model;

import common.NodeCardWidgetDataSerializer;
import app.messaging.Serializer;

public final class NodeCardWidgetData$Companion {
    public NodeCardWidgetData$Companion() {
    }

    /**
     * Returns the shared serializer instance, the same object on every call.
     */
    public final Serializer serializer() {
        return NodeCardWidgetDataSerializer.INSTANCE;
    }

    public NodeCardWidgetData$Companion(int i) {
    }
}
