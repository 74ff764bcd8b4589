/*
 * Holds a card's brand and last4 as optional strings, with equals over both fields and a two-term
 * hash in the same order. The companion returns its serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class WalletCardInfoJson extends DataClassSuper {
    public static final WalletCardInfoJson$Companion Companion = new WalletCardInfoJson$Companion(0);
    public String brand;
    public String last4;

    public WalletCardInfoJson() {
        super(0);
        brand = null;
        last4 = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletCardInfoJson)) return false;
        WalletCardInfoJson that = (WalletCardInfoJson) other;
        return Preconditions2.areEqual(brand, that.brand)
            && Preconditions2.areEqual(last4, that.last4);
    }

    @Override
    public int hashCode() {
        // With brand hashing to 2 and last4 to 5, the result is 2*31+5 = 67. last4 uses
        // MiscUtils.safeHashCode.
        return MiscUtils.hashCodeOrZero(brand) * 31
            + MiscUtils.safeHashCode(last4);
    }

    /**
     * Ignores i and leaves both fields null, with no fence.
     */
    public WalletCardInfoJson(int i) {
        super(0);
    }
}
