/*
 * Serializable bottom-sheet navigation key that carries no data. Every instance equals every
 * other, hashes to one constant and prints as the class name, so the shared INSTANCE and any new
 * instance act as the same key. Serialization goes through a serializer that is created lazily and
 * held in a static delegate.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.UiHelpers2;
import app.messaging.HatchProviderLambda;
import kotlinx.serialization.KSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchVoiceCatalogScreenKey implements HatchBottomSheetNavKey {
    public static final HatchVoiceCatalogScreenKey INSTANCE = new HatchVoiceCatalogScreenKey(0);
    public static final LazyValue4 $cachedSerializer$delegate = HatchProviderLambda.bindInteger(LazyMode.defaultMode, 66);

    public HatchVoiceCatalogScreenKey() {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class matches, because the key has no fields to compare.
        return this == other || (other instanceof HatchVoiceCatalogScreenKey);
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 2061493871;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer($cachedSerializer$delegate);
    }

    @Override
    public String toString() {
        return "HatchVoiceCatalogScreenKey";
    }

    public HatchVoiceCatalogScreenKey(int i) {
    }
}
