/*
 * Holds the five inputs of an init request (email, phone number, country code, transaction options
 * and a dpaId) as a serializable value object. equals and hashCode cover all five fields in the
 * same order, which keeps equal requests hashing alike. All fields are public, so callers fill
 * them in after construction.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.DpaTransactionOptionsModel;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcInitRequestModel extends DataClassSuper {
    /**
     * Created once with 0, an argument the companion's int constructor drops.
     */
    public static final SrcInitRequestModel$Companion Companion = new SrcInitRequestModel$Companion(0);
    public String countryCode;
    public DpaTransactionOptionsModel transactionOptions;
    public String email;
    public String phoneNumber;
    public String dpaId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcInitRequestModel)) {
            return false;
        }
        SrcInitRequestModel srcInitRequestModel = (SrcInitRequestModel) obj;
        // Fields are checked in the order email, phoneNumber, countryCode, transactionOptions,
        // dpaId; the first mismatch ends the && chain, so later fields are not compared.
        return Preconditions2.areEqual(this.email, srcInitRequestModel.email) &&
               Preconditions2.areEqual(this.phoneNumber, srcInitRequestModel.phoneNumber) &&
               Preconditions2.areEqual(this.countryCode, srcInitRequestModel.countryCode) &&
               Preconditions2.areEqual(this.transactionOptions, srcInitRequestModel.transactionOptions) &&
               Preconditions2.areEqual(this.dpaId, srcInitRequestModel.dpaId);
    }

    public int hashCode() {
        // The hash is built inside out in the same order equals uses. email is hashed first, then
        // phoneNumber and countryCode are folded in as strings, transactionOptions as an object,
        // and dpaId last through hashWithSeed. Each step takes the previous result as its input,
        // so reordering the calls changes every hash value.
        return MessagingHelpers2.hashWithSeed(this.dpaId, StringFormatter3.combineObjectHash(this.transactionOptions, StringFormatter3.combineStringHash(this.countryCode, StringFormatter3.combineStringHash(this.phoneNumber, CoroutineUtils.hashOf(this.email)))));
    }

    public SrcInitRequestModel() {
        // Every field starts null, since none has an initializer or is set here.
        super(0);
    }
}
