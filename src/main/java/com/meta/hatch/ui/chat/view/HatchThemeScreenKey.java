/*
 * Singleton navigation key for a bottom sheet screen; all instances are equal and share a fixed
 * hash, and the serializer comes from a lazily built cached value.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

/** Navigation key for the "Theme" screen. No arguments. */
@Serializable
public final class HatchThemeScreenKey implements HatchBottomSheetNavKey {
    /**
     * Shared instance; the int constructor does the same as the no-arg one.
     */
    public static final HatchThemeScreenKey INSTANCE = new HatchThemeScreenKey(0);
    public static final LazyValue4 cachedSerializer = HatchProviderLambda.bindInteger(LazyMode.SERIALIZER_INIT, 61);

    public HatchThemeScreenKey() {
    }

    public final KSerializer serializer() {
        // Resolves the serializer from cachedSerializer on each call.
        return UiHelpers2.getSerializer(cachedSerializer);
    }

    public String toString() {
        return "HatchThemeScreenKey";
    }

    public int hashCode() {
        return 377071879;
    }

    public boolean equals(Object other) {
        // Any HatchThemeScreenKey equals any other, matching the constant hashCode.
        return this == other || (other instanceof HatchThemeScreenKey);
    }

    public HatchThemeScreenKey(int unused) {
    }
}
