/*
 * Supplies the kotlinx.serialization serializer for WidgetPresentationData: serializer() returns
 * WidgetPresentationDataSerializer.INSTANCE each time it is called.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.WidgetPresentationDataSerializer;

public final class WidgetPresentationData$Companion {
    public WidgetPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return WidgetPresentationDataSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; WidgetPresentationData builds its static Companion field through
     * this constructor.
     */
    public WidgetPresentationData$Companion(int ignored) {
        this();
    }
}
