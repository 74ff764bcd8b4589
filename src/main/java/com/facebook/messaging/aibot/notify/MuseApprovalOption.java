/*
 * Holds one approval choice as a Parcelable value object: an id, a label, a description and an
 * action URL. equals, hashCode and writeToParcel each cover the same four fields, and the order
 * writeToParcel uses is the order the CREATOR must read.
 */
package com.facebook.messaging.aibot.notify;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MuseApprovalOption extends DataClassSuper implements Parcelable
{
    public String optionId;
    public String label;
    public String description;
    public String actionUrl;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = ((Parcelable.Creator)new SwitchingParcelCreator(83));
    }

    public MuseApprovalOption() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MuseApprovalOption) {
                final MuseApprovalOption museApprovalOption = (MuseApprovalOption)o;
                // Equal only when all four fields compare equal; an object of any other type is
                // unequal.
                if (Preconditions2.areEqual(this.optionId, museApprovalOption.optionId) && Preconditions2.areEqual(this.label, museApprovalOption.label) && Preconditions2.areEqual(this.description, museApprovalOption.description) && Preconditions2.areEqual(this.actionUrl, museApprovalOption.actionUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes optionId, label, description and actionUrl in that order, so any change to the
        // fields equals compares needs a matching change here.
        return (StringFormatter3.stringHashWithSeed(this.label, CoroutineUtils.seededHash(this.optionId)) + MiscUtils.hashCodeOrZero(this.description)) * 31 + MessagingHelpers2.safeHash(this.actionUrl);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.requireNotNull(parcel);
        // The four strings are written in fixed order, with no extra markers between them.
        parcel.writeString(this.optionId);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeString(this.actionUrl);
    }
}
