/*
 * Pairs a country code with a phone number as a serializable value type, with equality and hash
 * over both strings. Unlike the neighbouring credential models, it has a single constructor and no
 * volatile write.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class PhoneNumberModel extends DataClassSuper {
    public static final PhoneNumberModel$Companion Companion = new PhoneNumberModel$Companion(0);
    /**
     * These fields have no explicit initializer, but Java still leaves them null until they are
     * assigned.
     */
    public String countryCode;
    public String phoneNumber;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberModel)) {
            return false;
        }
        PhoneNumberModel otherNumber = (PhoneNumberModel) other;
        return Preconditions2.areEqual(this.countryCode, otherNumber.countryCode) &&
               Preconditions2.areEqual(this.phoneNumber, otherNumber.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // The country code is turned into a seed hash, and that seed is passed to
        // MessagingHelpers2.hashWithSeed together with the phone number. This way both fields
        // compared by equals feed the result.
        int result = CoroutineUtils.seedHash(this.countryCode);
        return MessagingHelpers2.hashWithSeed(this.phoneNumber, result);
    }

    public PhoneNumberModel() {
        super(0);
    }
}
