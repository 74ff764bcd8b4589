/*
 * Gives ItemsConfig its kotlinx serializer by returning the shared ItemsConfigSerializer
 * singleton; the constructors keep no state.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.ItemsConfigSerializer;
import kotlinx.serialization.KSerializer;

public final class ItemsConfig$Companion {
    public ItemsConfig$Companion() {
    }
    public final KSerializer serializer() {
        return ItemsConfigSerializer.INSTANCE;
    }
    public ItemsConfig$Companion(int marker) {
    }
}
