/*
 * Carries a question label and the option chosen for it as an IabExperience. Equality compares
 * both strings, the hash is built from both, and toString prints both. The parcel form is
 * questionLabel followed by selectedOption, and the CREATOR must read them in that order.
 */
package com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import X.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class IABOffsiteScrapedMcqTapTransferExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.create(41);
    public String questionLabel;
    public String selectedOption;

    @Override
    public final JSONObject toJson() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IABOffsiteScrapedMcqTapTransferExtension) {
                IABOffsiteScrapedMcqTapTransferExtension iABOffsiteScrapedMcqTapTransferExtension = (IABOffsiteScrapedMcqTapTransferExtension) obj;
                // Both fields must match, and a mismatch in questionLabel returns false without
                // checking selectedOption.
                return Preconditions2.areEqual(this.questionLabel, iABOffsiteScrapedMcqTapTransferExtension.questionLabel) && Preconditions2.areEqual(this.selectedOption, iABOffsiteScrapedMcqTapTransferExtension.selectedOption);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value CoroutineUtils.stringHashOrZero gives for questionLabel seeds the combination
        // with selectedOption. The hash therefore draws on the same two fields that equals
        // compares.
        return StringFormatter3.hashWithSeed(this.selectedOption, CoroutineUtils.stringHashOrZero(this.questionLabel));
    }

    @Override
    public final String toString() {
        return Strings2.concatFiveStrings("IABOffsiteScrapedMcqTapTransferExtension(questionLabel=", this.questionLabel, ", selectedOption=", this.selectedOption, ")");
    }

    public IABOffsiteScrapedMcqTapTransferExtension() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        // Swapping these two writes would make the CREATOR read each value into the other field.
        parcel.writeString(this.questionLabel);
        parcel.writeString(this.selectedOption);
    }
}
