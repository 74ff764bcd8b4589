/*
 * Singleton navigation key for the credential add bottom sheet. It carries no data, so every
 * instance equals every other and all of them share one constant hash. Its serializer comes from a
 * lazily bound value.
 */
package com.meta.hatch.ui.settings.credentials;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.UiHelpers2;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCredentialAddSheetKey implements HatchBottomSheetNavKey {
    public static final HatchCredentialAddSheetKey INSTANCE = new HatchCredentialAddSheetKey(0);
    /**
     * Created once with the class. serializer() reads it through UiHelpers2.getSerializer on each
     * call, so the serializer is not built until first asked for.
     */
    public static final LazyValue4 serializerLazy = HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 168);

    public HatchCredentialAddSheetKey() {
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof HatchCredentialAddSheetKey);
    }

    public int hashCode() {
        return 1644335799;
    }

    public String toString() {
        return "HatchCredentialAddSheetKey";
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(serializerLazy);
    }

    public HatchCredentialAddSheetKey(int i) {
    }
}
