/*
 * serializer() always returns the shared ComputerContextJsonSerializer instance; neither
 * constructor keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.ComputerContextJsonSerializer;
import app.messaging.Serializer;

public final class ComputerContextJson$Companion {
    public ComputerContextJson$Companion(int i) {
    }

    public ComputerContextJson$Companion() {
    }

    public final Serializer serializer() {
        return ComputerContextJsonSerializer.INSTANCE;
    }
}
