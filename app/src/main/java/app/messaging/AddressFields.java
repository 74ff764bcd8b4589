/*
 * Immutable postal address made of street, city, region and postal code strings, any of which may
 * be null. The no-argument form leaves all four null. Equality and hashing cover all four fields
 * in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddressFields extends DataClassSuper {
    public final String city;
    public final String postalCode;
    public final String region;
    public final String street;

    public AddressFields() {
        this(null, null, null, null);
    }

    public AddressFields(String street, String city, String region, String postalCode) {
        super(0);
        this.street = street;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddressFields) {
                AddressFields addressFields = (AddressFields) other;
                if (Preconditions2.areEqual(this.street, addressFields.street) && Preconditions2.areEqual(this.city, addressFields.city) && Preconditions2.areEqual(this.region, addressFields.region) && Preconditions2.areEqual(this.postalCode, addressFields.postalCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Street, city, region and postal code are folded with a factor of 31. Two addresses whose
        // city and region are swapped therefore differ in both hash and equals.
        return ((MiscUtils.nullableStringHash(this.street) * 31 + MiscUtils.nullableStringHash(this.city)) * 31 + MiscUtils.nullableStringHash(this.region)) * 31 + MiscUtils.nullableStringHash(this.postalCode);
    }
}
