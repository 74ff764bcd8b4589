/*
 * serializer() always returns the shared ComputerEventJsonSerializer instance; neither constructor
 * keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.ComputerEventJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ComputerEventJson$Companion {
    public ComputerEventJson$Companion(int i) {
    }

    public ComputerEventJson$Companion() {
    }

    public final KSerializer serializer() {
        return ComputerEventJsonSerializer.INSTANCE;
    }
}
