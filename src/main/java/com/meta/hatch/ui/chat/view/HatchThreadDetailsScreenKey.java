/*
 * Singleton key with no fields, implementing MediaViewerResult rather than the bottom sheet key
 * interface; all instances compare equal, hash to one constant, and share a lazily cached
 * serializer.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

/**
 * Navigation key for the "Thread Details" screen.
 * Parameterless, the same shape as {@link HatchThemeScreenKey}.
 */
@Serializable
public final class HatchThreadDetailsScreenKey implements MediaViewerResult {
    /**
     * Shared instance; both constructors do nothing.
     */
    public static final HatchThreadDetailsScreenKey INSTANCE = new HatchThreadDetailsScreenKey(0);
    public static final LazyValue4 cachedSerializer = HatchProviderLambda.bindInteger(LazyMode.SERIALIZER_INIT, 63);

    public HatchThreadDetailsScreenKey() {
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(cachedSerializer);
    }

    public String toString() {
        return "HatchThreadDetailsScreenKey";
    }

    public int hashCode() {
        return -633449000;
    }

    public boolean equals(Object other) {
        // Equality depends only on type, so the constant hashCode keeps the equals and hashCode
        // contract.
        return this == other || (other instanceof HatchThreadDetailsScreenKey);
    }

    public HatchThreadDetailsScreenKey(int unused) {
    }
}
