package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.IsRecognizedResultSerializer;
import app.messaging.Serializer;

/**
 * Returns the shared IsRecognizedResultSerializer. The int constructor ignores its argument and
 * only delegates.
 */
public final class SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion {
    public SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion() {
    }

    public SrcIsRecognizedSuccessResponse$IsRecognizedResult$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return IsRecognizedResultSerializer.INSTANCE;
    }
}
