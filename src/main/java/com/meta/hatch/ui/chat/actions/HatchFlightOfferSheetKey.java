/*
 * Serializable value of an offer id, an integer slice index and extra text, compared and hashed on
 * all three. The $$serializer fills the public fields after decoding and requires every one of
 * them.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchFlightOfferSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    public static final HatchFlightOfferSheetKey$Companion Companion = new HatchFlightOfferSheetKey$Companion(0);
    public String extraText;
    public String offerId;
    public int sliceIndex;

    /**
     * After the identity and exact-type checks, compares offerId, then sliceIndex, then extraText.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchFlightOfferSheetKey) {
                HatchFlightOfferSheetKey hatchFlightOfferSheetKey = (HatchFlightOfferSheetKey) obj;
                if (Preconditions2.areEqual(this.offerId, hatchFlightOfferSheetKey.offerId) && this.sliceIndex == hatchFlightOfferSheetKey.sliceIndex && Preconditions2.areEqual(this.extraText, hatchFlightOfferSheetKey.extraText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The index is added to the offerId hash before scaling by 31. So, with the strings unchanged,
     * raising sliceIndex by 1 raises the hash by exactly 31, modulo int wraparound.
     */
    @Override
    public int hashCode() {
        return (CoroutineUtils.nullableHashCode(this.offerId) + this.sliceIndex) * 31 + MiscUtils.hashCodeOrZero(this.extraText);
    }

    public HatchFlightOfferSheetKey() {
        super(0);
    }
}
