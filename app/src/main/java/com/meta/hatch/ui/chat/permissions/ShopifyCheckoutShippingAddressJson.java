/*
 * Holds a shipping address as eight optional strings, recipient through phone, compared and hashed
 * field by field in declaration order. Nothing here checks format or required fields, so any of
 * them may be null. The companion returns its serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.ArgChecks;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShopifyCheckoutShippingAddressJson extends DataClassSuper {
    public static final ShopifyCheckoutShippingAddressJson$Companion Companion = new ShopifyCheckoutShippingAddressJson$Companion(0);
    public String recipient;
    public String line1;
    public String line2;
    public String city;
    public String region;
    public String postalCode;
    public String country;
    public String phone;

    public ShopifyCheckoutShippingAddressJson() {
        super(0);
        recipient = null;
        line1 = null;
        line2 = null;
        city = null;
        region = null;
        postalCode = null;
        country = null;
        phone = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopifyCheckoutShippingAddressJson)) return false;
        ShopifyCheckoutShippingAddressJson that = (ShopifyCheckoutShippingAddressJson) other;
        // line2 and phone count like every other field, so two addresses that differ only there
        // are not equal.
        return Preconditions2.areEqual(recipient, that.recipient)
            && Preconditions2.areEqual(line1, that.line1)
            && Preconditions2.areEqual(line2, that.line2)
            && Preconditions2.areEqual(city, that.city)
            && Preconditions2.areEqual(region, that.region)
            && Preconditions2.areEqual(postalCode, that.postalCode)
            && Preconditions2.areEqual(country, that.country)
            && Preconditions2.areEqual(phone, that.phone);
    }

    @Override
    public int hashCode() {
        // Seven 31-multiplications fold eight hashes. If only country and phone hash to 1, the
        // result is 1*31+1 = 32.
        return ((((((MiscUtils.hashCodeOrZero(recipient) * 31
            + MiscUtils.hashCodeOrZero(line1)) * 31
            + MiscUtils.hashCodeOrZero(line2)) * 31
            + MiscUtils.hashCodeOrZero(city)) * 31
            + MiscUtils.hashCodeOrZero(region)) * 31
            + MiscUtils.hashCodeOrZero(postalCode)) * 31
            + MiscUtils.hashCodeOrZero(country)) * 31
            + ArgChecks.safeHash(phone);
    }

    /**
     * Ignores i and leaves all eight fields null, without the fence.
     */
    public ShopifyCheckoutShippingAddressJson(int i) {
        super(0);
    }
}
