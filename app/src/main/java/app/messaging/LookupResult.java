/*
 * Serializable result carrying a valid flag and a message, created empty and filled through its
 * public fields. Equality checks the flag first and then the message.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class LookupResult extends DataClassSuper {
    /**
     * Static companion built with argument 0, typed from the identity-lookup response classes.
     */
    public static final SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion Companion = new SrcIdentityLookupSuccessResponse$IdentityLookupResult$Companion(0);
    public String message;
    public boolean valid;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupResult)) {
            return false;
        }
        LookupResult lookupResult = (LookupResult) obj;
        return this.valid == lookupResult.valid && Preconditions2.areEqual(this.message, lookupResult.message);
    }

    public int hashCode() {
        // Adds hashBoolean of the flag to the message's hashCodeOrZero, with no multiplier on
        // either part.
        return BooleanHashHelper.hashBoolean(this.valid) + MiscUtils.hashCodeOrZero(this.message);
    }

    /**
     * Sets no field, so valid starts false and message null.
     */
    public LookupResult() {
        super(0);
    }
}
