/*
 * Calls UiHelpers2.enumSerializer with OptionWidgetButtonStyle.entries each time serializer()
 * runs, instead of returning a stored instance.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

public final class OptionWidgetButtonStyle$Companion {
    public OptionWidgetButtonStyle$Companion() {
    }

    public final KSerializer serializer() {
        return UiHelpers2.enumSerializer(OptionWidgetButtonStyle.entries);
    }

    public OptionWidgetButtonStyle$Companion(int i) {
    }
}
