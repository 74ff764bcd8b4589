/*
 * Carries a token number with its expiry month and year as three nullable strings in a
 * serializable value type. Equality and hash both cover all three fields. The no-argument
 * constructor adds a volatile write, which the int overload omits.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class Dcf extends DataClassSuper {
    public static final Dcf$Companion Companion = new Dcf$Companion(0);
    /**
     * All three fields start as null under either constructor, and month and year are kept as
     * strings rather than numbers.
     */
    public String tokenNumber = null;
    public String expiryMonth = null;
    public String expiryYear = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dcf)) {
            return false;
        }
        Dcf otherDcf = (Dcf) other;
        return Preconditions2.areEqual(this.tokenNumber, otherDcf.tokenNumber) &&
               Preconditions2.areEqual(this.expiryMonth, otherDcf.expiryMonth) &&
               Preconditions2.areEqual(this.expiryYear, otherDcf.expiryYear);
    }

    @Override
    public final int hashCode() {
        // Folds token number, expiry month and expiry year with multiplier 31, so contributions of
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = MiscUtils.hashCodeOrZero(this.tokenNumber);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.expiryMonth);
        return result * 31 + MessagingHelpers2.safeHash(this.expiryYear);
    }

    public Dcf() {
        super(0);
        // Store fence so the field writes are published before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Applies the same null initializers without the volatile write; the argument is ignored.
     */
    public Dcf(int i) {
        super(0);
    }
}
