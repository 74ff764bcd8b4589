/*
 * Gives CommonConfig its kotlinx serializer: serializer() hands back the shared
 * CommonConfigSerializer singleton, and neither constructor holds any state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.CommonConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class CommonConfig$Companion {
    public CommonConfig$Companion() {
    }

    public final KSerializer serializer() {
        return CommonConfigSerializer.INSTANCE;
    }

    public CommonConfig$Companion(int marker) {
    }
}
