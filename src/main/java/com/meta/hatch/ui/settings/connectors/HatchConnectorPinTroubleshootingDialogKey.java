/*
 * Stateless singleton key for an overlay. Every instance equals every other, hashCode returns one
 * fixed value to match that, and toString returns the simple class name. Its serializer is read
 * lazily from $cachedSerializer$delegate, in publication mode, when serializer() is first called.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorPinTroubleshootingDialogKey implements HatchOverlayNavKey {
    public static final HatchConnectorPinTroubleshootingDialogKey INSTANCE = new HatchConnectorPinTroubleshootingDialogKey(0);
    public static final LazyValue4 $cachedSerializer$delegate = HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 161);

    public HatchConnectorPinTroubleshootingDialogKey() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by type alone, so instances made through either constructor count as the
        // same key.
        return this == obj || (obj instanceof HatchConnectorPinTroubleshootingDialogKey);
    }

    @Override
    public int hashCode() {
        return -52020968;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer($cachedSerializer$delegate);
    }

    @Override
    public String toString() {
        return "HatchConnectorPinTroubleshootingDialogKey";
    }

    public HatchConnectorPinTroubleshootingDialogKey(int i) {
    }
}
