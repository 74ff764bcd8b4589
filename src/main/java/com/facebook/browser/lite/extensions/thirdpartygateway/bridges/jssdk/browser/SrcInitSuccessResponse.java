/*
 * Pairs a client id with a correlation id as a serializable value object. Equality and hashing
 * both use exactly these two strings, clientId before correlationId.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcInitSuccessResponse extends DataClassSuper {
    public static final SrcInitSuccessResponse$Companion Companion = new SrcInitSuccessResponse$Companion(0);
    public String clientId;
    public String correlationId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcInitSuccessResponse)) {
            return false;
        }
        SrcInitSuccessResponse srcInitSuccessResponse = (SrcInitSuccessResponse) obj;
        // clientId is compared first; when it differs, correlationId is not examined.
        return Preconditions2.areEqual(this.clientId, srcInitSuccessResponse.clientId) &&
               Preconditions2.areEqual(this.correlationId, srcInitSuccessResponse.correlationId);
    }

    public int hashCode() {
        // clientId's hash seeds the result and correlationId is folded in afterwards, matching the
        // order equals checks them.
        return MessagingHelpers2.hashWithSeed(this.correlationId, CoroutineUtils.hashOf(this.clientId));
    }

    public SrcInitSuccessResponse() {
        // clientId and correlationId begin as null until a caller assigns them.
        super(0);
    }
}
