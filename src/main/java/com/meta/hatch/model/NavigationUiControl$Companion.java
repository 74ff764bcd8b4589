package com.meta.hatch.model;

import common.NavigationUiControlSerializer;
import app.messaging.Serializer;

public final class NavigationUiControl$Companion {
    public NavigationUiControl$Companion() {
    }

    /**
     * Returns the shared serializer instance, the same object on every call.
     */
    public final Serializer serializer() {
        return NavigationUiControlSerializer.INSTANCE;
    }

    public NavigationUiControl$Companion(int i) {
    }
}
