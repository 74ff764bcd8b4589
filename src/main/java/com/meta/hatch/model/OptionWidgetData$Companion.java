/*
 * Returns the OptionWidgetDataSerializer singleton from serializer(); OptionWidgetData builds its
 * Companion through the int constructor, which ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.OptionWidgetDataSerializer;
import kotlinx.serialization.KSerializer;

public final class OptionWidgetData$Companion {
    public OptionWidgetData$Companion() {
    }

    public final KSerializer serializer() {
        return OptionWidgetDataSerializer.INSTANCE;
    }

    public OptionWidgetData$Companion(int i) {
    }
}
