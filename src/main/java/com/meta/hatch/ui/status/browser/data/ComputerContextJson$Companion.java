/*
 * serializer() always returns the shared ComputerContextJsonSerializer instance; neither
 * constructor keeps any state.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.ComputerContextJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ComputerContextJson$Companion {
    public ComputerContextJson$Companion(int i) {
    }

    public ComputerContextJson$Companion() {
    }

    public final KSerializer serializer() {
        return ComputerContextJsonSerializer.INSTANCE;
    }
}
