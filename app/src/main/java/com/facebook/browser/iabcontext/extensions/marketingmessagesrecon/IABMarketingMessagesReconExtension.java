/*
 * Wraps a single ad identifier string as an IabExperience and gives it value equality, hashing, a
 * readable toString and a one-string Parcel form.
 */
package com.facebook.browser.iabcontext.extensions.marketingmessagesrecon;

import app.messaging.Preconditions2;
import app.messaging.Strings2;
import X.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class IABMarketingMessagesReconExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.create(40);
    /**
     * This is the only state, and equals, hashCode, toString and the parcel all use it.
     */
    public String adId;

    @Override
    public final JSONObject toJson() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when both are this class and areEqual holds for their
            // adId values.
            return (obj instanceof IABMarketingMessagesReconExtension) && Preconditions2.areEqual(this.adId, ((IABMarketingMessagesReconExtension) obj).adId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String.hashCode is called directly, so adId must be set before hashing or a
        // NullPointerException is thrown.
        return this.adId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings2.concatThreeStrings("IABMarketingMessagesReconExtension(adId=", this.adId, ")");
    }

    public IABMarketingMessagesReconExtension() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        // One string is the whole parcel layout, so the CREATOR must read back exactly one string.
        parcel.writeString(this.adId);
    }
}
