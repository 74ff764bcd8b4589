/*
 * Holds a list of IabAdCreativeOptimizationConfigByType entries as an IabExperience, with equality
 * and hashing following the list. writeToParcel walks the iterator that
 * AppointmentEventHelper.writeListSizeAndIterate returns. It writes a presence marker before each
 * entry and hands present entries to their own writeToParcel.
 */
package com.facebook.browser.iabcontext.extensions.postclickpersonalization;

import app.messaging.AppointmentEventHelper;
import app.messaging.Preconditions2;
import X.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class IABPostClickPersonalizationDataExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.create(42);
    /**
     * The list must be non-null for hashCode and parcelling, but its entries may be null.
     */
    public List configs;

    @Override
    public final JSONObject toJson() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IABPostClickPersonalizationDataExtension) && Preconditions2.areEqual(this.configs, ((IABPostClickPersonalizationDataExtension) obj).configs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode combines element hashes in order, so each entry's hashCode feeds this
        // value and reordering the list changes it.
        return this.configs.hashCode();
    }

    public IABPostClickPersonalizationDataExtension() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcelFlags(parcel, 0);
        // The loop gets its entries from the iterator this helper returns rather than walking
        // configs itself.
        Iterator itWriteListSizeAndIterate = AppointmentEventHelper.writeListSizeAndIterate(parcel, this.configs);
        while (itWriteListSizeAndIterate.hasNext()) {
            IabAdCreativeOptimizationConfigByType iabAdCreativeOptimizationConfigByType = (IabAdCreativeOptimizationConfigByType) itWriteListSizeAndIterate.next();
            // Null entries are written as a 0 marker, present ones as 1 followed by their data.
            if (iabAdCreativeOptimizationConfigByType == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The same flags are passed down to each entry. For configs [a, null] the loop
                // writes 1, a's typeName and typeValue, and then 0.
                iabAdCreativeOptimizationConfigByType.writeToParcel(parcel, i);
            }
        }
    }
}
