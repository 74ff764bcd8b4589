/*
 * The error reply of a card-checkout bridge call: a required message and an optional error code.
 * SrcErrorResponseSerializer reads and writes it.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcErrorResponse extends DataClassSuper {
    public String message;
    public String error;

    public SrcErrorResponse() {
        super(0);
    }
}
