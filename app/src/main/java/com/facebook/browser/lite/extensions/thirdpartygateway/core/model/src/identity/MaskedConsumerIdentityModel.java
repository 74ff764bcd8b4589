/*
 * Holds a masked consumer identity as a serializable value object: a type, a value and a label.
 * Equality compares the three fields one by one, and the hash combines the same three fields with
 * a base of 31. MaskedConsumerModel keeps one of these in its identity field, so that model's
 * equality and hash depend on these fields too.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MaskedConsumerIdentityModel extends DataClassSuper {
    public static final MaskedConsumerIdentityModel$Companion Companion = new MaskedConsumerIdentityModel$Companion(0);
    public String maskedLabel;
    public String maskedType;
    public String maskedValue;

    public MaskedConsumerIdentityModel() {
        super(0);
        // These lines store null, which Java already gives object fields, so both constructors
        // start with all three fields null.
        this.maskedType = null;
        this.maskedValue = null;
        this.maskedLabel = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskedConsumerIdentityModel)) {
            return false;
        }
        MaskedConsumerIdentityModel maskedConsumerIdentityModel = (MaskedConsumerIdentityModel) obj;
        if (Preconditions2.areEqual(this.maskedType, maskedConsumerIdentityModel.maskedType) && Preconditions2.areEqual(this.maskedValue, maskedConsumerIdentityModel.maskedValue) && Preconditions2.areEqual(this.maskedLabel, maskedConsumerIdentityModel.maskedLabel)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.maskedType;
        int i = 0;
        // Fields enter in type, value, label order; for example, if the first two terms are 0 and
        // the label is "a" (String hash 97), the result is (0 * 31 + 0) * 31 + 97 = 97.
        int hashCodeOrZero = (MiscUtils.hashCodeOrZero(str) * 31) + MiscUtils.hashCodeOrZero(this.maskedValue);
        int i2 = hashCodeOrZero * 31;
        String str2 = this.maskedLabel;
        // A null label adds 0 instead of throwing.
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    public MaskedConsumerIdentityModel(int marker) {
        super(0);
    }
}
