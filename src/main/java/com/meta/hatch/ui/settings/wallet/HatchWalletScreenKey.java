/*
 * Navigation key for the wallet screen that carries no arguments. Every instance equals every
 * other, all instances hash to one fixed constant, and each prints as its class name, so any
 * instance stands for the same destination.
 */
package com.meta.hatch.ui.settings.wallet;

import app.messaging.LazyMode;
import app.messaging.LazySerializerFactory;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import app.messaging.UiHelpers2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchWalletScreenKey implements MediaViewerResult {
    public static final HatchWalletScreenKey INSTANCE = new HatchWalletScreenKey(0);
    public static final LazyValue4 cachedSerializer = LazySerializerFactory.createLazySerializer(LazyMode.DEFAULT, 45);

    public HatchWalletScreenKey() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HatchWalletScreenKey);
    }

    @Override
    public int hashCode() {
        return -2082332044;
    }

    public final KSerializer serializer() {
        // Resolves the serializer held lazily in cachedSerializer each time it is asked for.
        return UiHelpers2.getSerializer(cachedSerializer);
    }

    @Override
    public String toString() {
        return "HatchWalletScreenKey";
    }

    public HatchWalletScreenKey(int i) {
    }
}
