/*
 * A typeName/typeValue string pair used as an entry in IABPostClickPersonalizationDataExtension's
 * config list. It is a plain Parcelable with value equality and hashing over both strings. The
 * list writer emits a presence marker and then calls writeToParcel here.
 */
package com.facebook.browser.iabcontext.extensions.postclickpersonalization;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import X.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IabAdCreativeOptimizationConfigByType extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.create(43);
    public String typeName;
    public String typeValue;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IabAdCreativeOptimizationConfigByType) {
                IabAdCreativeOptimizationConfigByType iabAdCreativeOptimizationConfigByType = (IabAdCreativeOptimizationConfigByType) obj;
                // Both strings must match, and a mismatch in typeName skips the typeValue check.
                return Preconditions2.areEqual(this.typeName, iabAdCreativeOptimizationConfigByType.typeName) && Preconditions2.areEqual(this.typeValue, iabAdCreativeOptimizationConfigByType.typeValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // typeName's hash seeds the combination with typeValue, so the hash uses the same two
        // fields equals compares.
        return StringFormatter3.hashWithSeed(this.typeValue, CoroutineUtils.stringHashOrZero(this.typeName));
    }

    public IabAdCreativeOptimizationConfigByType() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        // typeName is written first and typeValue second, and the CREATOR must read them in this
        // order.
        parcel.writeString(this.typeName);
        parcel.writeString(this.typeValue);
    }
}
