/*
 * Holds a popover's text and whether to show it on impression, and makes the pair Parcelable,
 * comparable and printable. equals, hashCode and toString each read both fields. writeToParcel
 * writes the flag first and the content second, so the shared CREATOR must read them back in that
 * order.
 */
package com.meta.metaai.imagine.model;

import app.messaging.CoroutineUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.MessagingUtils2;
import app.messaging.BooleanHashHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

public final class PopoverParams implements Parcelable {

    public static final Creator CREATOR = MultiTypeParcelCreator2.forKind(78);
    /**
     * Both fields are public and mutable; equals and hashCode read their current values, so
     * changing one after putting an instance in a hashed collection changes its hash.
     */
    public SpannableString content;
    public boolean showPopupOnImpression;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopoverParams)) {
            return false;
        }
        PopoverParams popoverParams = (PopoverParams) obj;
        return this.showPopupOnImpression == popoverParams.showPopupOnImpression && Preconditions2.areEqual(this.content, popoverParams.content);
    }

    @Override
    public int hashCode() {
        int result = BooleanHashHelper.hashOf(this.showPopupOnImpression);
        return CoroutineUtils.finishHash(this.content, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = ProviderFactory.startBuilder("PopoverParams(showPopupOnImpression=", this.showPopupOnImpression);
        return MessagingUtils2.finishToString(this.content, ", content=", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        // The boolean travels as an int, 1 or 0.
        parcel.writeInt(this.showPopupOnImpression ? 1 : 0);
        parcel.writeValue(this.content);
    }
}
