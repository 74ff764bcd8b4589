/*
 * Returns the NavigationWidgetDataSerializer singleton from serializer(); NavigationWidgetData
 * builds its Companion through the int constructor, which ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.NavigationWidgetDataSerializer;
import kotlinx.serialization.KSerializer;

public final class NavigationWidgetData$Companion {
    public NavigationWidgetData$Companion() {
    }

    public final KSerializer serializer() {
        return NavigationWidgetDataSerializer.INSTANCE;
    }

    public NavigationWidgetData$Companion(int i) {
    }
}
