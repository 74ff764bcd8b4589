/*
 * Holds a consumer's credential type, credential value and display name as a serializable value
 * object. Both equality and the hash read all three public mutable fields, so set them before the
 * object is used as a hash key. The no-argument constructor leaves every field null.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import X.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ConsumerIdentityModel extends DataClassSuper {
    public static final ConsumerIdentityModel$Companion Companion = new ConsumerIdentityModel$Companion(0);
    public String credentialType;
    public String credentialValue;
    public String displayName;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false; the class is final, so
        // no subclass can reach the field comparison.
        if (!(obj instanceof ConsumerIdentityModel)) {
            return false;
        }
        ConsumerIdentityModel consumerIdentityModel = (ConsumerIdentityModel) obj;
        if (Preconditions2.areEqual(this.credentialType, consumerIdentityModel.credentialType) && Preconditions2.areEqual(this.credentialValue, consumerIdentityModel.credentialValue) && Preconditions2.areEqual(this.displayName, consumerIdentityModel.displayName)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is chained: the credentialType result seeds the credentialValue step, which
        // seeds the displayName step, in the same order as equals.
        int nullableHashCode = CoroutineUtils.nullableHashCode(this.credentialType);
        int hashWithSeed = StringFormatter3.hashWithSeed(this.credentialValue, nullableHashCode);
        return MessagingHelpers2.hashWithSeed(this.displayName, hashWithSeed);
    }

    public ConsumerIdentityModel() {
        super(0);
    }
}
