/*
 * Carries one checkout awaiting approval: an int status, six optional strings, an optional expiry
 * as a boxed Long, a nested PaymentSelectionJson and a list of line items. The no-arg constructor
 * gives lineItems the shared empty list and everything else null or 0. childSerializers has an
 * entry only at the list's position. equals and hashCode cover all ten fields in declaration
 * order, and the list is hashed last by seeding it with the running total.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class StripeLinkCheckoutApprovalJson extends DataClassSuper {
    public static final StripeLinkCheckoutApprovalJson$Companion Companion = new StripeLinkCheckoutApprovalJson$Companion(0);
    // Serializers for the list fields, by field index; null where the default applies
    public static final LazyValue4[] childSerializers = new LazyValue4[] {
        null, null, null, null, null, null, null, null, null,
        HatchProviderLambda.bindInteger(LazyMode.typeId, 2),
    };
    /**
     * Declaration order sets the childSerializers positions: lineItems is index 9 of 10, so a new
     * field placed before it shifts that entry.
     */
    public int status;
    public String checkoutId;
    public String merchantId;
    public String currency;
    public String email;
    public String customerId;
    public String returnUrl;
    /**
     * Boxed so an absent expiry can stay null instead of 0. Its hash goes through
     * StringFormatter3.nullableHash.
     */
    public Long expiresAt;
    public PaymentSelectionJson paymentSelection;
    public List lineItems;

    public StripeLinkCheckoutApprovalJson() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.status = 0;
        this.checkoutId = null;
        this.merchantId = null;
        this.currency = null;
        this.email = null;
        this.customerId = null;
        this.returnUrl = null;
        this.expiresAt = null;
        this.paymentSelection = null;
        this.lineItems = emptyList;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StripeLinkCheckoutApprovalJson)) return false;
        StripeLinkCheckoutApprovalJson that = (StripeLinkCheckoutApprovalJson) other;
        // status is compared as a primitive first, then the nine reference fields in order,
        // stopping at the first mismatch.
        return status == that.status
            && Preconditions2.areEqual(checkoutId, that.checkoutId)
            && Preconditions2.areEqual(merchantId, that.merchantId)
            && Preconditions2.areEqual(currency, that.currency)
            && Preconditions2.areEqual(email, that.email)
            && Preconditions2.areEqual(customerId, that.customerId)
            && Preconditions2.areEqual(returnUrl, that.returnUrl)
            && Preconditions2.areEqual(expiresAt, that.expiresAt)
            && Preconditions2.areEqual(paymentSelection, that.paymentSelection)
            && Preconditions2.areEqual(lineItems, that.lineItems);
    }

    @Override
    public int hashCode() {
        // With status 1 and every other term 0, this reaches 31^9 before the list and wraps in int
        // arithmetic. The trailing * 31 makes room for the list term.
        int untilPayment = ((((((((status * 31 + MiscUtils.hashCodeOrZero(checkoutId)) * 31
                + MiscUtils.hashCodeOrZero(merchantId)) * 31 + MiscUtils.hashCodeOrZero(currency)) * 31
                + MiscUtils.hashCodeOrZero(email)) * 31 + MiscUtils.hashCodeOrZero(customerId)) * 31
                + MiscUtils.hashCodeOrZero(returnUrl)) * 31 + StringFormatter3.nullableHash(expiresAt)) * 31
                + ProviderFactory.nullableHash(paymentSelection)) * 31;
        // The running total is the seed, and the helper's result is returned as the whole hash.
        return CoroutineUtils.listHashWithSeed(lineItems, untilPayment);
    }

    /**
     * Ignores i. lineItems stays null here rather than the shared empty list, and status stays 0.
     */
    public StripeLinkCheckoutApprovalJson(int i) {
        super(0);
    }
}
