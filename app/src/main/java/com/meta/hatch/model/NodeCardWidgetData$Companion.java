/*
 * Returns the shared NodeCardWidgetDataSerializer instance from serializer(); NodeCardWidgetData
 * builds its Companion through the int constructor, which ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.NodeCardWidgetDataSerializer;
import kotlinx.serialization.KSerializer;

public final class NodeCardWidgetData$Companion {
    public NodeCardWidgetData$Companion() {
    }

    public final KSerializer serializer() {
        return NodeCardWidgetDataSerializer.INSTANCE;
    }

    public NodeCardWidgetData$Companion(int i) {
    }
}
