/*
 * Holds one delivery choice as six optional strings, label, description, estimate, carrier, amount
 * and timeWindow, with equals and hashCode over all six in declaration order. amount is kept as
 * text, and nothing here parses it. The companion returns its serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShopifyCheckoutDeliveryJson extends DataClassSuper {
    public static final ShopifyCheckoutDeliveryJson$Companion Companion = new ShopifyCheckoutDeliveryJson$Companion(0);
    public String label;
    public String description;
    public String estimate;
    public String carrier;
    public String amount;
    public String timeWindow;

    public ShopifyCheckoutDeliveryJson() {
        super(0);
        label = null;
        description = null;
        estimate = null;
        carrier = null;
        amount = null;
        timeWindow = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopifyCheckoutDeliveryJson)) return false;
        ShopifyCheckoutDeliveryJson that = (ShopifyCheckoutDeliveryJson) other;
        // All six fields must match, and the && chain stops at the first field that differs.
        return Preconditions2.areEqual(label, that.label)
            && Preconditions2.areEqual(description, that.description)
            && Preconditions2.areEqual(estimate, that.estimate)
            && Preconditions2.areEqual(carrier, that.carrier)
            && Preconditions2.areEqual(amount, that.amount)
            && Preconditions2.areEqual(timeWindow, that.timeWindow);
    }

    @Override
    public int hashCode() {
        // Five 31-multiplications fold the six hashes, so label's hash is weighted by 31^5 =
        // 28629151. A label hash of 1 with all others 0 gives 28629151.
        return ((((MiscUtils.hashCodeOrZero(label) * 31
            + MiscUtils.hashCodeOrZero(description)) * 31
            + MiscUtils.hashCodeOrZero(estimate)) * 31
            + MiscUtils.hashCodeOrZero(carrier)) * 31
            + MiscUtils.hashCodeOrZero(amount)) * 31
            + MessagingHelpers2.safeHash(timeWindow);
    }

    /**
     * Ignores i and leaves all six fields null, with no fence.
     */
    public ShopifyCheckoutDeliveryJson(int i) {
        super(0);
    }
}
