/*
 * Carries one checkout awaiting approval: an int version, identifiers, nested merchant, contact,
 * shipping-address, delivery and payment-selection objects, four lists and several strings. The
 * no-arg constructor starts every list at EmptyList.INSTANCE and everything else at null
 * or 0. childSerializers lines up with field positions and has entries only at the list fields.
 * equals and hashCode walk the same seventeen fields in declaration order, so any field change has
 * to be made in both, in the constructor and, for a list, in childSerializers.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import messaging.LazySerializers;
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
public final class ShopifyCheckoutApprovalJson extends DataClassSuper {
    public static final ShopifyCheckoutApprovalJson$Companion Companion = new ShopifyCheckoutApprovalJson$Companion(0);
    // Serializers for the list fields, by field index; null where the default applies
    public static final LazyValue4[] childSerializers = new LazyValue4[] {
        null, null, null, null, null, null, null,
        LazySerializers.create(LazyMode.typeId, 167),
        null, null,
        LazySerializers.create(LazyMode.typeId, 168),
        LazySerializers.create(LazyMode.typeId, 169),
        null, null, null, null,
        HatchProviderLambda.bindInteger(LazyMode.typeId, 0),
    };
    /**
     * Declaration order fixes the childSerializers positions: lineItems is index 7, discounts 10,
     * taxes 11 and shippingOptions 16. Inserting or moving a field shifts every later index.
     */
    public int version;
    public String flowId;
    public String checkoutId;
    public CheckoutMerchantJson merchant;
    public ShopifyCheckoutContactJson contact;
    public ShopifyCheckoutShippingAddressJson shippingAddress;
    public ShopifyCheckoutDeliveryJson delivery;
    public List items;
    public String amount;
    public String currency;
    public List totals;
    public List legalLinks;
    public String merchantName;
    public String email;
    public String phone;
    public PaymentSelectionJson paymentSelection;
    public List paymentOptions;

    public ShopifyCheckoutApprovalJson() {
        super(0);
        // One shared empty-list instance is given to all four list fields, so a new object has
        // lists where the int constructor leaves null.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.version = 0;
        this.flowId = null;
        this.checkoutId = null;
        this.merchant = null;
        this.contact = null;
        this.shippingAddress = null;
        this.delivery = null;
        this.items = emptyList;
        this.amount = null;
        this.currency = null;
        this.totals = emptyList;
        this.legalLinks = emptyList;
        this.merchantName = null;
        this.email = null;
        this.phone = null;
        this.paymentSelection = null;
        this.paymentOptions = emptyList;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopifyCheckoutApprovalJson)) return false;
        ShopifyCheckoutApprovalJson that = (ShopifyCheckoutApprovalJson) other;
        // version is compared as a primitive first, then each reference field through
        // Preconditions2.areEqual in declaration order. The first mismatch ends the check.
        return this.version == that.version
            && Preconditions2.areEqual(this.flowId, that.flowId)
            && Preconditions2.areEqual(this.checkoutId, that.checkoutId)
            && Preconditions2.areEqual(this.merchant, that.merchant)
            && Preconditions2.areEqual(this.contact, that.contact)
            && Preconditions2.areEqual(this.shippingAddress, that.shippingAddress)
            && Preconditions2.areEqual(this.delivery, that.delivery)
            && Preconditions2.areEqual(this.items, that.items)
            && Preconditions2.areEqual(this.amount, that.amount)
            && Preconditions2.areEqual(this.currency, that.currency)
            && Preconditions2.areEqual(this.totals, that.totals)
            && Preconditions2.areEqual(this.legalLinks, that.legalLinks)
            && Preconditions2.areEqual(this.merchantName, that.merchantName)
            && Preconditions2.areEqual(this.email, that.email)
            && Preconditions2.areEqual(this.phone, that.phone)
            && Preconditions2.areEqual(this.paymentSelection, that.paymentSelection)
            && Preconditions2.areEqual(this.paymentOptions, that.paymentOptions);
    }

    @Override
    public int hashCode() {
        // Running 31-multiplier total over version and the first six reference fields. The trailing
        // * 31 makes room for the next term. With version 1 and every other term 0 this is 31^7,
        // which already wraps in int arithmetic.
        int untilDelivery = ((((((this.version * 31 + MiscUtils.hashCodeOrZero(this.flowId)) * 31
                + MiscUtils.hashCodeOrZero(this.checkoutId)) * 31 + StringFormatter3.nullableHash(this.merchant)) * 31
                + StringFormatter3.nullableHash(this.contact)) * 31 + StringFormatter3.nullableHash(this.shippingAddress)) * 31
                + StringFormatter3.nullableHash(this.delivery)) * 31;
        // The running total is passed as the seed of listHashWithSeed instead of being added. Its
        // result stands for the total through lineItems before currency and note are folded in.
        int untilNote = ((StringFormatter3.listHashWithSeed(this.items, untilDelivery)
                + MiscUtils.hashCodeOrZero(this.amount)) * 31 + MiscUtils.hashCodeOrZero(this.currency)) * 31;
        // No 31 multiplier follows discounts. The next step seeds taxes directly with this value.
        int untilDiscounts = StringFormatter3.listHashWithSeed(this.totals, untilNote);
        int untilPayment = ((((StringFormatter3.listHashWithSeed(this.legalLinks, untilDiscounts)
                + MiscUtils.hashCodeOrZero(this.merchantName)) * 31 + MiscUtils.hashCodeOrZero(this.email)) * 31
                + MiscUtils.hashCodeOrZero(this.phone)) * 31 + ProviderFactory.nullableHash(this.paymentSelection)) * 31;
        // shippingOptions is seeded with the total through paymentSelection, and the result of
        // this different helper is the final hash.
        return CoroutineUtils.listHashWithSeed(this.paymentOptions, untilPayment);
    }

    /**
     * Ignores i and assigns nothing. Unlike the no-arg constructor, the four lists start as null
     * rather than the shared empty list, and version is 0.
     */
    public ShopifyCheckoutApprovalJson(int i) {
        super(0);
    }
}
