/*
 * The success reply of the card-checkout bridge's "complete identity validation" call: its type
 * and the validation result with the issued tokens. SrcCompleteIdentityValidationSuccessResponseSerializer
 * reads and writes it.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CompleteIdentityValidationResult;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcCompleteIdentityValidationSuccessResponse extends DataClassSuper {
    public String type;
    public CompleteIdentityValidationResult result;

    public SrcCompleteIdentityValidationSuccessResponse() {
        super(0);
    }
}
