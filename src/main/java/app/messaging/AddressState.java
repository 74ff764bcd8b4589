/*
 * Holds a postal address made of a city, a postal code, a region and two lines. equals and
 * hashCode visit city, postalCode, line1, region, then line2.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddressState extends DataClassSuper {
    public String city;

    public String postalCode;
    public String region;
    public String line1;
    public String line2;

    public AddressState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressState)) return false;
        AddressState addressState = (AddressState) other;
        if (!EqualityHelper.areEqual(this.city, addressState.city)) return false;
        if (!EqualityHelper.areEqual(this.postalCode, addressState.postalCode)) return false;
        if (!EqualityHelper.areEqual(this.line1, addressState.line1)) return false;
        if (!EqualityHelper.areEqual(this.region, addressState.region)) return false;
        return EqualityHelper.areEqual(this.line2, addressState.line2);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOfString(this.city);
        result = (result + MiscUtils.hashCodeOrZero(this.postalCode)) * 31;
        // line1 is mixed in before region, matching the equals order rather than the declaration
        // order. Both methods must keep this shared order when a field is added.
        result = (result + MiscUtils.hashCodeOrZero(this.line1)) * 31;
        result = (result + MiscUtils.hashCodeOrZero(this.region)) * 31;
        // line2 is added last, with no multiply by 31.
        result = result + MessagingHelpers2.safeHash(this.line2);
        return result;
    }
}
