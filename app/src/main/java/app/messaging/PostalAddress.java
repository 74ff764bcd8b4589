/*
 * Five optional address parts with value equality over all of them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class PostalAddress extends DataClassSuper {
    public String street;
    public String city;
    public String region;
    public String postalCode;
    public String country;

    public PostalAddress() {
        super(0);
        // Explicit nulls match the zero values, so this constructor and the int one produce equal
        // objects with equal hashes.
        street = null;
        city = null;
        region = null;
        postalCode = null;
        country = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostalAddress)) return false;
        PostalAddress that = (PostalAddress) other;
        return Preconditions2.areEqual(this.street, that.street)
            && Preconditions2.areEqual(this.city, that.city)
            && Preconditions2.areEqual(this.region, that.region)
            && Preconditions2.areEqual(this.postalCode, that.postalCode)
            && Preconditions2.areEqual(this.country, that.country);
    }

    @Override
    public int hashCode() {
        // Folded in the order street, city, region, postalCode, country. With a street term of 1
        // and every other term 0 the result is 923521 (31^4), while with only a country term of 1
        // it is 1.
        return (((MiscUtils.hashCodeOrZero(street) * 31 + MiscUtils.hashCodeOrZero(city)) * 31
            + MiscUtils.hashCodeOrZero(region)) * 31 + MiscUtils.hashCodeOrZero(postalCode)) * 31
            + StringHashes.hashOrZero(country);
    }

    // Leaves the fields at their zero values.
    public PostalAddress(int ignored) {
        super(0);
    }

}
