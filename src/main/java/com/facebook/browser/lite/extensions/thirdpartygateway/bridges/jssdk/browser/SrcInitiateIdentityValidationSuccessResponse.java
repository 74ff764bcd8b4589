/*
 * Combines a ValidationResult with a correlation id as a serializable value object. equals and
 * hashCode read only these two fields, and both take correlationId first, so equal responses
 * always share a hash.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.ValidationResult;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcInitiateIdentityValidationSuccessResponse extends DataClassSuper {
    public static final SrcInitiateIdentityValidationSuccessResponse$Companion Companion = new SrcInitiateIdentityValidationSuccessResponse$Companion(0);
    public ValidationResult validationResult;
    public String correlationId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcInitiateIdentityValidationSuccessResponse)) {
            return false;
        }
        SrcInitiateIdentityValidationSuccessResponse srcInitiateIdentityValidationSuccessResponse = (SrcInitiateIdentityValidationSuccessResponse) obj;
        // A differing correlationId ends the check at once, before validationResult is compared.
        return Preconditions2.areEqual(this.correlationId, srcInitiateIdentityValidationSuccessResponse.correlationId) &&
               Preconditions2.areEqual(this.validationResult, srcInitiateIdentityValidationSuccessResponse.validationResult);
    }

    public int hashCode() {
        // correlationId's hash becomes the starting value into which validationResult is combined.
        // Any field added to equals needs adding here too.
        return CoroutineUtils.combineHash(this.validationResult, CoroutineUtils.hashOf(this.correlationId));
    }

    public SrcInitiateIdentityValidationSuccessResponse() {
        // validationResult and correlationId stay null until they are assigned from outside.
        super(0);
    }
}
