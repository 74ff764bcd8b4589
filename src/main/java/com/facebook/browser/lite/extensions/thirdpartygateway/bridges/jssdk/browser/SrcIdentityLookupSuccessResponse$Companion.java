package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.Serializer;
import app.messaging.SrcIdentityLookupSuccessResponseSerializer;

/**
 * Returns the shared serializer for SrcIdentityLookupSuccessResponse. The int constructor ignores
 * its argument.
 */
public final class SrcIdentityLookupSuccessResponse$Companion {
    public SrcIdentityLookupSuccessResponse$Companion() {
    }

    public SrcIdentityLookupSuccessResponse$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return SrcIdentityLookupSuccessResponseSerializer.INSTANCE;
    }
}
