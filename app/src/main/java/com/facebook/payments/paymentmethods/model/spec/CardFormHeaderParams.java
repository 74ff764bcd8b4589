/*
 * Holds a title and subtitle for a card form header, carries them across an Android Parcel, and
 * gives value equality over both strings. writeToParcel sets the field order that any reader of
 * the parcel must follow. equals and hashCode use the same two fields, so equal instances hash
 * alike.
 */
package com.facebook.payments.paymentmethods.model.spec;

import app.messaging.CreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardFormHeaderParams implements Parcelable {
    public static final Creator CREATOR = CreatorFactory.createCreator(52);
    public String subtitle;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions2.writeHeaderInt(parcel, 0);
        MessagingUtils2.writeNullableString(parcel, this.title);
        // subtitle is written with an explicit presence flag: a lone 0 when null, otherwise 1
        // followed by the string.
        if (this.subtitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.subtitle);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardFormHeaderParams)) {
            return false;
        }
        if (!(Preconditions2.areEqual(this.title, ((CardFormHeaderParams) obj).title) && Preconditions2.areEqual(this.subtitle, ((CardFormHeaderParams) obj).subtitle))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ArgChecks.combineHash(this.subtitle, ArgChecks.hash(this.title));
    }
}
