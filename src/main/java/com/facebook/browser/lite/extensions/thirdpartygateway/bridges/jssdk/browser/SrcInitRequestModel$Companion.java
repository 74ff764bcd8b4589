package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.Serializer;
import app.messaging.SrcInitRequestModelSerializer;

/**
 * Returns the shared serializer for SrcInitRequestModel. The int constructor ignores its argument.
 */
public final class SrcInitRequestModel$Companion {
    public SrcInitRequestModel$Companion() {
    }

    public SrcInitRequestModel$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return SrcInitRequestModelSerializer.INSTANCE;
    }
}
