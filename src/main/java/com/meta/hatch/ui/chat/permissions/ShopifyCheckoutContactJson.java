/*
 * Holds a checkout contact as three optional strings, firstName, lastName and email, with equals
 * and a matching hash over those fields in that order. The companion returns its serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShopifyCheckoutContactJson extends DataClassSuper {
    public static final ShopifyCheckoutContactJson$Companion Companion = new ShopifyCheckoutContactJson$Companion(0);
    public String firstName;
    public String lastName;
    public String email;

    public ShopifyCheckoutContactJson() {
        super(0);
        firstName = null;
        lastName = null;
        email = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopifyCheckoutContactJson)) return false;
        ShopifyCheckoutContactJson that = (ShopifyCheckoutContactJson) other;
        return Preconditions2.areEqual(firstName, that.firstName)
            && Preconditions2.areEqual(lastName, that.lastName)
            && Preconditions2.areEqual(email, that.email);
    }

    @Override
    public int hashCode() {
        // With field hashes 4, 5 and 6 the result is (4*31+5)*31+6 = 4005. email goes through
        // MessagingHelpers2.safeHash rather than hashCodeOrZero.
        return (MiscUtils.hashCodeOrZero(firstName) * 31
            + MiscUtils.hashCodeOrZero(lastName)) * 31
            + MessagingHelpers2.safeHash(email);
    }

    /**
     * Ignores i and leaves the three fields at their default null without writing the fence.
     */
    public ShopifyCheckoutContactJson(int i) {
        super(0);
    }
}
