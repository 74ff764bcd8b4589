/*
 * Holds a masked consumer profile as a serializable value object: an id, names, contact details,
 * locale data, a nested masked identity and a phone number. equals and hashCode walk the same
 * thirteen fields in the same order, consumerId first and countryCode last. Two instances are
 * equal only when every field matches under Preconditions2.areEqual. Both methods read the public
 * mutable fields, so change them before an instance goes into a hash-based set or map, not after.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.Preconditions2;
import app.messaging.MiscUtils;
import app.messaging.StringFormatter3;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.PhoneNumberModel;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MaskedConsumerModel extends DataClassSuper {
    public static final MaskedConsumerModel$Companion Companion = new MaskedConsumerModel$Companion(0);
    public String avatarUrl;
    public String birthday;
    public String consumerId;
    public String countryCode;
    public String emailAddress;
    public String firstName;
    public String gender;
    /**
     * MaskedConsumerIdentityModel defines its own equals and hashCode over its three masked
     * fields, and this model's comparison and hash reach those fields through this reference.
     */
    public MaskedConsumerIdentityModel identity;
    public String lastName;
    public String locale;
    public String middleName;
    public String nickname;
    public PhoneNumberModel phoneNumber;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskedConsumerModel)) {
            return false;
        }
        MaskedConsumerModel maskedConsumerModel = (MaskedConsumerModel) obj;
        if (Preconditions2.areEqual(this.consumerId, maskedConsumerModel.consumerId) && Preconditions2.areEqual(this.identity, maskedConsumerModel.identity) && Preconditions2.areEqual(this.firstName, maskedConsumerModel.firstName) && Preconditions2.areEqual(this.phoneNumber, maskedConsumerModel.phoneNumber) && Preconditions2.areEqual(this.lastName, maskedConsumerModel.lastName) && Preconditions2.areEqual(this.avatarUrl, maskedConsumerModel.avatarUrl) && Preconditions2.areEqual(this.birthday, maskedConsumerModel.birthday) && Preconditions2.areEqual(this.emailAddress, maskedConsumerModel.emailAddress) && Preconditions2.areEqual(this.middleName, maskedConsumerModel.middleName) && Preconditions2.areEqual(this.gender, maskedConsumerModel.gender) && Preconditions2.areEqual(this.nickname, maskedConsumerModel.nickname) && Preconditions2.areEqual(this.locale, maskedConsumerModel.locale) && Preconditions2.areEqual(this.countryCode, maskedConsumerModel.countryCode)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(this.consumerId) * 31;
        // Each step multiplies the running total by 31 and adds the next field's hash. The
        // identity and phoneNumber fields go through the StringFormatter3 helpers instead of
        // hashCodeOrZero, and the final multiply by 31 leaves room for countryCode.
        int combined = ((((((((((StringFormatter3.combineHash(this.identity, hashCodeOrZero) + MiscUtils.hashCodeOrZero(this.firstName)) * 31 + StringFormatter3.objectHash(this.phoneNumber)) * 31 + MiscUtils.hashCodeOrZero(this.lastName)) * 31
                + MiscUtils.hashCodeOrZero(this.avatarUrl)) * 31 + MiscUtils.hashCodeOrZero(this.birthday)) * 31 + MiscUtils.hashCodeOrZero(this.emailAddress)) * 31 + MiscUtils.hashCodeOrZero(this.middleName)) * 31 + MiscUtils.hashCodeOrZero(this.gender))
                * 31 + MiscUtils.hashCodeOrZero(this.nickname)) * 31 + MiscUtils.hashCodeOrZero(this.locale)) * 31;
        String str = this.countryCode;
        // A null countryCode adds 0; for example, with combined equal to 0 and countryCode "a",
        // the hash is 97.
        return combined + (str != null ? str.hashCode() : 0);
    }

    public MaskedConsumerModel() {
        super(0);
    }
}
