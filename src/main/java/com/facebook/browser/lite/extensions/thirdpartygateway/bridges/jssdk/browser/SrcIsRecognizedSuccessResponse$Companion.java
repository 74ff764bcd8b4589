package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.Serializer;
import app.messaging.SrcIsRecognizedSuccessResponseSerializer;

/**
 * Returns the shared serializer for SrcIsRecognizedSuccessResponse. The int constructor ignores
 * its argument.
 */
public final class SrcIsRecognizedSuccessResponse$Companion {
    public SrcIsRecognizedSuccessResponse$Companion() {
    }

    public SrcIsRecognizedSuccessResponse$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return SrcIsRecognizedSuccessResponseSerializer.INSTANCE;
    }
}
