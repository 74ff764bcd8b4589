/*
 * Holds everything shown for approving a flight checkout: passenger count and list, merchant,
 * confirmation code, amounts, price rows, airline and cabin, departure and arrival places and
 * times, the flight number, payment selection and extra rows. It is serialized through the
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
    public int passengerCount;
    public CheckoutMerchantJson merchant;
    public String confirmationCode;
    public String currency;
    public String totalAmount;
    public List passengers;
    public List priceDetails;
    public String airline;
    public String cabinClass;
    public List arrivalPlaces;
    public List departurePlaces;
    public String departureTime;
    public String arrivalTime;
    public String flightNumber;
    public PaymentSelectionJson paymentSelection;
    public List extraRows;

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
        // non-null slots 5, 6, 9, 10 and 15 fall on passengers, priceDetails, arrivalPlaces,
        // departurePlaces and extraRows, which are exactly the List fields.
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
        this.passengerCount = 0;
        this.merchant = null;
        this.confirmationCode = null;
        this.currency = null;
        this.totalAmount = null;
        this.passengers = emptyList;
        this.priceDetails = emptyList;
        this.airline = null;
        this.cabinClass = null;
        this.arrivalPlaces = emptyList;
        this.departurePlaces = emptyList;
        this.departureTime = null;
        this.arrivalTime = null;
        this.flightNumber = null;
        this.paymentSelection = null;
        this.extraRows = emptyList;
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
        // Folds passengerCount, merchant, confirmationCode, currency and totalAmount, multiplying
        // by 31 after each step. For example, passengerCount 2 with the four helpers returning 0
        // gives 2*31^5 = 57258302. Larger values wrap around in int arithmetic.
        int hash = ((((this.passengerCount * 31 + StringFormatter3.nullableHashCode(this.merchant)) * 31 + MiscUtils.hashCodeOrZero(this.confirmationCode)) * 31 + MiscUtils.hashCodeOrZero(this.currency)) * 31 + MiscUtils.hashCodeOrZero(this.totalAmount)) * 31;
        hash = StringFormatter3.combineListHash(this.passengers, hash);
        // Continues the chain with priceDetails, airline and cabinClass, then multiplies by 31
        // again so that arrivalPlaces folds onto a shifted value.
        hash = ((StringFormatter3.combineListHash(this.priceDetails, hash) + MiscUtils.hashCodeOrZero(this.airline)) * 31 + MiscUtils.hashCodeOrZero(this.cabinClass)) * 31;
        hash = StringFormatter3.combineListHash(this.arrivalPlaces, hash);
        // Adds departurePlaces, departureTime, arrivalTime, flightNumber and paymentSelection in
        // declaration order, leaving a final multiply by 31 ready for extraRows.
        hash = ((((StringFormatter3.combineListHash(this.departurePlaces, hash) + MiscUtils.hashCodeOrZero(this.departureTime)) * 31 + MiscUtils.hashCodeOrZero(this.arrivalTime)) * 31 + MiscUtils.hashCodeOrZero(this.flightNumber)) * 31 + ProviderFactory.nullableHash(this.paymentSelection)) * 31;
        // extraRows is folded in last, which completes the same sixteen-field order that equals
        // uses.
        return CoroutineUtils.combineObjectHash(this.extraRows, hash);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlightCheckoutApprovalJson) {
            FlightCheckoutApprovalJson flightCheckoutApprovalJson = (FlightCheckoutApprovalJson) obj;
            // Starts with the cheap primitive passengerCount test and then checks the object
            // fields in declaration order. Any single mismatch makes the objects unequal.
            if (this.passengerCount == flightCheckoutApprovalJson.passengerCount && Preconditions2.areEqual(this.merchant, flightCheckoutApprovalJson.merchant) && Preconditions2.areEqual(this.confirmationCode, flightCheckoutApprovalJson.confirmationCode) && Preconditions2.areEqual(this.currency, flightCheckoutApprovalJson.currency) && Preconditions2.areEqual(this.totalAmount, flightCheckoutApprovalJson.totalAmount) && Preconditions2.areEqual(this.passengers, flightCheckoutApprovalJson.passengers) && Preconditions2.areEqual(this.priceDetails, flightCheckoutApprovalJson.priceDetails) && Preconditions2.areEqual(this.airline, flightCheckoutApprovalJson.airline) && Preconditions2.areEqual(this.cabinClass, flightCheckoutApprovalJson.cabinClass) && Preconditions2.areEqual(this.arrivalPlaces, flightCheckoutApprovalJson.arrivalPlaces) && Preconditions2.areEqual(this.departurePlaces, flightCheckoutApprovalJson.departurePlaces) && Preconditions2.areEqual(this.departureTime, flightCheckoutApprovalJson.departureTime) && Preconditions2.areEqual(this.arrivalTime, flightCheckoutApprovalJson.arrivalTime) && Preconditions2.areEqual(this.flightNumber, flightCheckoutApprovalJson.flightNumber) && Preconditions2.areEqual(this.paymentSelection, flightCheckoutApprovalJson.paymentSelection) && Preconditions2.areEqual(this.extraRows, flightCheckoutApprovalJson.extraRows)) {
                return true;
            }
        }
        return false;
    }
}
