package com.facebook.xapp.messaging.feature.contextualmessage.model;

import X.EntityCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

/**
 * What a contextual message is about: its entity type (which group tool it offers), the text it
 * prefills, the date it names and the intent data it launches. Any of them may be null.
 */
public final class ContextualMessageEntity implements Parcelable {
    public static final Parcelable.Creator CREATOR = EntityCreatorFactory.create(2);
    public Integer type;
    public String text;
    public Date date;
    public String intentData;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.text, this.date, this.intentData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualMessageEntity)) {
            return false;
        }
        ContextualMessageEntity other = (ContextualMessageEntity) obj;
        return Objects.equals(this.type, other.type) && Objects.equals(this.text, other.text)
                && Objects.equals(this.date, other.date) && Objects.equals(this.intentData, other.intentData);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeValue records a null apart from a value, so each field round-trips as it was.
        parcel.writeValue(this.type);
        parcel.writeString(this.text);
        parcel.writeValue(this.date == null ? null : this.date.getTime());
        parcel.writeString(this.intentData);
    }
}
