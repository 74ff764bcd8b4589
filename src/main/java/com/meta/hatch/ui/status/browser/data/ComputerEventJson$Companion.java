/*
 * serializer() always returns the shared ComputerEventJsonSerializer instance; neither constructor
 * keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.ComputerEventJsonSerializer;
import app.messaging.Serializer;

public final class ComputerEventJson$Companion {
    public ComputerEventJson$Companion(int i) {
    }

    public ComputerEventJson$Companion() {
    }

    public final Serializer serializer() {
        return ComputerEventJsonSerializer.INSTANCE;
    }
}
