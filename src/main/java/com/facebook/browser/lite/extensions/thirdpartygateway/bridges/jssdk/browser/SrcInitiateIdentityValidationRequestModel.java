/*
 * Wraps a single email string as a serializable request whose equality and hash depend on that
 * email alone.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcInitiateIdentityValidationRequestModel extends DataClassSuper {
    public static final SrcInitiateIdentityValidationRequestModel$Companion Companion = new SrcInitiateIdentityValidationRequestModel$Companion(0);
    public String email;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcInitiateIdentityValidationRequestModel)) {
            return false;
        }
        // Only email takes part, so two requests with equal emails count as equal.
        return Preconditions2.areEqual(this.email, ((SrcInitiateIdentityValidationRequestModel) obj).email);
    }

    public int hashCode() {
        String str = this.email;
        // A null email hashes to 0; otherwise String.hashCode is used, so an email of "a" hashes
        // to 97.
        return str == null ? 0 : str.hashCode();
    }

    public SrcInitiateIdentityValidationRequestModel() {
        super(0);
    }
}
