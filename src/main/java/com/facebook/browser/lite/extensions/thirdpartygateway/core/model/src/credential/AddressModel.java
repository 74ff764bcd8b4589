/*
 * Represents a postal address, plus recipient name and phone number, as eight nullable strings,
 * with equality and hash over all eight. The no-argument constructor ends with a volatile write
 * after the field initializers have run, while the int overload leaves that write out. The
 * Companion supplies the serializer.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class AddressModel extends DataClassSuper {
    public static final AddressModel$Companion Companion = new AddressModel$Companion(0);
    /**
     * Every field is explicitly initialized to null under both constructors, so an unfilled
     * address has all eight properties null.
     */
    public String streetAddress = null;
    public String city = null;
    public String addressLine2 = null;
    public String postalCode = null;
    public String phoneNumber = null;
    public String recipientName = null;
    public String countryCode = null;
    public String region = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressModel)) {
            return false;
        }
        AddressModel otherModel = (AddressModel) other;
        // Fields are compared in a different order from their declarations, with addressLine2
        // before city. The order only decides which mismatch ends the check first, not the
        // outcome.
        return Preconditions2.areEqual(this.streetAddress, otherModel.streetAddress) &&
               Preconditions2.areEqual(this.addressLine2, otherModel.addressLine2) &&
               Preconditions2.areEqual(this.city, otherModel.city) &&
               Preconditions2.areEqual(this.postalCode, otherModel.postalCode) &&
               Preconditions2.areEqual(this.phoneNumber, otherModel.phoneNumber) &&
               Preconditions2.areEqual(this.recipientName, otherModel.recipientName) &&
               Preconditions2.areEqual(this.countryCode, otherModel.countryCode) &&
               Preconditions2.areEqual(this.region, otherModel.region);
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields in equals order, multiplying by 31 at each step. For
        // example, contributions of 1 and 2 from the first two fields give a running value of
        // 1*31+2 = 33. Any field added to equals must also be added here.
        int result = MiscUtils.hashCodeOrZero(this.streetAddress);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.addressLine2);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.city);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.postalCode);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.phoneNumber);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.recipientName);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.countryCode);
        return result * 31 + MessagingHelpers2.safeHash(this.region);
    }

    public AddressModel() {
        super(0);
        // Store fence so the field writes are published before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Runs the same null field initializers but skips the volatile write; the int argument is
     * unused.
     */
    public AddressModel(int i) {
        super(0);
    }
}
