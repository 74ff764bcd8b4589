/*
 * Holds everything shown for approving a flight checkout: version, merchant, trip type and
 * carrier labels, slices, passengers, amount and currency, totals, legal links, departure and
 * arrival times, the flight number, payment selection and payment options. It is serialized through the
 * serializer the companion returns, and the static childSerializers table supplies per-slot
 * entries. The no-arg constructor sets explicit defaults, while the int constructor leaves JVM
 * defaults. hashCode and equals visit all sixteen fields in declaration order.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
import app.messaging.FlightCheckoutApprovalJsonSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import kotlinx.serialization.KSerializer;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

@Serializable
public final class FlightCheckoutApprovalJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * Assigned once by the static initializer below, before any instance exists.
     */
    public static final LazyValue4[] childSerializers;
    public int version;
    public CheckoutMerchantJson merchant;
    public String tripTypeLabel;
    public String carrierLabel;
    public String carrierDetail;
    public List slices;
    public List passengers;
    public String amount;
    public String currency;
    public List totals;
    public List legalLinks;
    public String departureTime;
    public String arrivalTime;
    public String flightNumber;
    public PaymentSelectionJson paymentSelection;
    public List paymentOptions;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FlightCheckoutApprovalJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    static {
        // Creates sixteen slots, one per instance field. Taken in declared field order, the
        // non-null slots 5, 6, 9, 10 and 15 fall on slices, passengers, totals,
        // legalLinks and paymentOptions, which are exactly the List fields.
        LazyValue4[] lazyValue4Arr = new LazyValue4[16];
        lazyValue4Arr[0] = null;
        lazyValue4Arr[1] = null;
        lazyValue4Arr[2] = null;
        lazyValue4Arr[3] = null;
        lazyValue4Arr[4] = null;
        lazyValue4Arr[5] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 158);
        lazyValue4Arr[6] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 159);
        lazyValue4Arr[7] = null;
        lazyValue4Arr[8] = null;
        lazyValue4Arr[9] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 160);
        lazyValue4Arr[10] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 161);
        lazyValue4Arr[11] = null;
        lazyValue4Arr[12] = null;
        lazyValue4Arr[13] = null;
        lazyValue4Arr[14] = null;
        lazyValue4Arr[15] = ObjectFactory.create(LazyMode.DEFAULT_INDEX, 162);
        childSerializers = lazyValue4Arr;
    }

    public FlightCheckoutApprovalJson() {
        super(0);
        // Every List field starts as this one shared EmptyList.INSTANCE, so none of them is
        // null after this constructor. Code that mutates a list in place would therefore touch the
        // same object in every default instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Scalar and object fields are reset explicitly to 0 and null, so the defaults are visible
        // here instead of relying on the JVM.
        this.version = 0;
        this.merchant = null;
        this.tripTypeLabel = null;
        this.carrierLabel = null;
        this.carrierDetail = null;
        this.slices = emptyList;
        this.passengers = emptyList;
        this.amount = null;
        this.currency = null;
        this.totals = emptyList;
        this.legalLinks = emptyList;
        this.departureTime = null;
        this.arrivalTime = null;
        this.flightNumber = null;
        this.paymentSelection = null;
        this.paymentOptions = emptyList;
        // Store fence so the field writes above are published before the object escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Runs no field assignments and has no store fence. Every field keeps its JVM default, so the
     * List fields are null here rather than the shared empty list.
     */
    public FlightCheckoutApprovalJson(int i) {
        super(0);
    }

    @Override
    public final int hashCode() {
        // Folds version, merchant, tripTypeLabel, carrierLabel and carrierDetail, multiplying
        // by 31 after each step. For example, version 2 with the four helpers returning 0
        // gives 2*31^5 = 57258302. Larger values wrap around in int arithmetic.
        int hash = ((((this.version * 31 + StringFormatter3.nullableHashCode(this.merchant)) * 31 + MiscUtils.hashCodeOrZero(this.tripTypeLabel)) * 31 + MiscUtils.hashCodeOrZero(this.carrierLabel)) * 31 + MiscUtils.hashCodeOrZero(this.carrierDetail)) * 31;
        hash = StringFormatter3.combineListHash(this.slices, hash);
        // Continues the chain with passengers, amount and currency, then multiplies by 31
        // again so that totals folds onto a shifted value.
        hash = ((StringFormatter3.combineListHash(this.passengers, hash) + MiscUtils.hashCodeOrZero(this.amount)) * 31 + MiscUtils.hashCodeOrZero(this.currency)) * 31;
        hash = StringFormatter3.combineListHash(this.totals, hash);
        // Adds legalLinks, departureTime, arrivalTime, flightNumber and paymentSelection in
        // declaration order, leaving a final multiply by 31 ready for paymentOptions.
        hash = ((((StringFormatter3.combineListHash(this.legalLinks, hash) + MiscUtils.hashCodeOrZero(this.departureTime)) * 31 + MiscUtils.hashCodeOrZero(this.arrivalTime)) * 31 + MiscUtils.hashCodeOrZero(this.flightNumber)) * 31 + ProviderFactory.nullableHash(this.paymentSelection)) * 31;
        // paymentOptions is folded in last, which completes the same sixteen-field order that equals
        // uses.
        return CoroutineUtils.combineObjectHash(this.paymentOptions, hash);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlightCheckoutApprovalJson) {
            FlightCheckoutApprovalJson flightCheckoutApprovalJson = (FlightCheckoutApprovalJson) obj;
            // Starts with the cheap primitive version test and then checks the object
            // fields in declaration order. Any single mismatch makes the objects unequal.
            if (this.version == flightCheckoutApprovalJson.version && Preconditions2.areEqual(this.merchant, flightCheckoutApprovalJson.merchant) && Preconditions2.areEqual(this.tripTypeLabel, flightCheckoutApprovalJson.tripTypeLabel) && Preconditions2.areEqual(this.carrierLabel, flightCheckoutApprovalJson.carrierLabel) && Preconditions2.areEqual(this.carrierDetail, flightCheckoutApprovalJson.carrierDetail) && Preconditions2.areEqual(this.slices, flightCheckoutApprovalJson.slices) && Preconditions2.areEqual(this.passengers, flightCheckoutApprovalJson.passengers) && Preconditions2.areEqual(this.amount, flightCheckoutApprovalJson.amount) && Preconditions2.areEqual(this.currency, flightCheckoutApprovalJson.currency) && Preconditions2.areEqual(this.totals, flightCheckoutApprovalJson.totals) && Preconditions2.areEqual(this.legalLinks, flightCheckoutApprovalJson.legalLinks) && Preconditions2.areEqual(this.departureTime, flightCheckoutApprovalJson.departureTime) && Preconditions2.areEqual(this.arrivalTime, flightCheckoutApprovalJson.arrivalTime) && Preconditions2.areEqual(this.flightNumber, flightCheckoutApprovalJson.flightNumber) && Preconditions2.areEqual(this.paymentSelection, flightCheckoutApprovalJson.paymentSelection) && Preconditions2.areEqual(this.paymentOptions, flightCheckoutApprovalJson.paymentOptions)) {
                return true;
            }
        }
        return false;
    }
}
