package com.facebook.browser.common.analytics.extraction;

import app.messaging.CommonConfigSerializer;
import app.messaging.Serializer;

public final class CommonConfig$Companion {
    public CommonConfig$Companion() {
    }

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return CommonConfigSerializer.INSTANCE;
    }

    public CommonConfig$Companion(int marker) {
    }
}
