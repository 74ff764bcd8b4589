/*
 * Companion that returns the shared RunInBackgroundCardJsonSerializer.INSTANCE as the serializer
 * for the run-in-background card data.
 */
package com.meta.hatch.ui.chat.widgets.node;

import app.messaging.RunInBackgroundCardJsonSerializer;

import kotlinx.serialization.KSerializer;

public final class RunInBackgroundCardJson$Companion {
    public RunInBackgroundCardJson$Companion() {
    }

    public final KSerializer serializer() {
        return RunInBackgroundCardJsonSerializer.INSTANCE;
    }

    public RunInBackgroundCardJson$Companion(int i) {
    }
}
