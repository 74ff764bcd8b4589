/*
 * Hands out SrcIdentityLookupSuccessResponseSerializer.INSTANCE as a KSerializer on every
 * serializer() call. The int constructor ignores its argument and only runs the no-arg
 * constructor.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcIdentityLookupSuccessResponseSerializer;

public final class SrcIdentityLookupSuccessResponse$Companion {
    public SrcIdentityLookupSuccessResponse$Companion() {
    }

    public SrcIdentityLookupSuccessResponse$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcIdentityLookupSuccessResponseSerializer.INSTANCE;
    }
}
