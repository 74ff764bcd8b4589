/*
 * Carries a LookupResult and a correlation id as a serializable value object whose equality covers
 * exactly those two fields. equals and hashCode read the same pair, so responses with equal fields
 * also hash alike. This keeps them consistent in hash-based collections.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CoroutineUtils;
import app.messaging.LookupResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcIdentityLookupSuccessResponse extends DataClassSuper {

    /**
     * Built once with an argument of 0, which the companion's int constructor ignores.
     */
    public static final SrcIdentityLookupSuccessResponse$Companion Companion = new SrcIdentityLookupSuccessResponse$Companion(0);
    public LookupResult identityLookupResult;
    public String correlationId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcIdentityLookupSuccessResponse)) {
            return false;
        }
        SrcIdentityLookupSuccessResponse srcIdentityLookupSuccessResponse = (SrcIdentityLookupSuccessResponse) obj;
        // correlationId is compared first, and the && stops there when it differs, so the result
        // comparison is skipped.
        return Preconditions2.areEqual(this.correlationId, srcIdentityLookupSuccessResponse.correlationId) &&
               Preconditions2.areEqual(this.identityLookupResult, srcIdentityLookupSuccessResponse.identityLookupResult);
    }

    public int hashCode() {
        // The correlationId hash is computed first and used as the starting value when
        // identityLookupResult is mixed in. A field added to equals must also join this chain, or
        // equal objects could hash differently.
        return CoroutineUtils.combineHash(this.identityLookupResult, CoroutineUtils.hashOf(this.correlationId));
    }

    public SrcIdentityLookupSuccessResponse() {
        // Both fields start null because nothing here assigns them; being public and non-final,
        // they are set after construction.
        super(0);
    }
}
