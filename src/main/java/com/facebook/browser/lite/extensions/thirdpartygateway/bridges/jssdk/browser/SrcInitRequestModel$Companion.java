/*
 * serializer() returns SrcInitRequestModelSerializer.INSTANCE as a KSerializer. The int-taking
 * constructor ignores its value and chains to the no-arg one.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import kotlinx.serialization.KSerializer;
import app.messaging.SrcInitRequestModelSerializer;

public final class SrcInitRequestModel$Companion {
    public SrcInitRequestModel$Companion() {
    }

    public SrcInitRequestModel$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return SrcInitRequestModelSerializer.INSTANCE;
    }
}
