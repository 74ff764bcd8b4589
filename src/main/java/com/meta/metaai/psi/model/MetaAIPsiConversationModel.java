package com.meta.metaai.psi.model;

import app.messaging.ParcelCreator4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One conversation of a private search result: the thread id (A00), the thread's names (A01) and
 * the matching messages (A02). The parcel holds the id, the names as a string list, then the
 * message count and each message, the order the creator reads them back in.
 */
public final class MetaAIPsiConversationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4(11);
    public final String A00;
    public final List A01;
    public final List A02;

    public MetaAIPsiConversationModel(String str, List list, List list2) {
        this.A00 = str;
        this.A01 = list;
        this.A02 = list2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaAIPsiConversationModel)) {
            return false;
        }
        MetaAIPsiConversationModel other = (MetaAIPsiConversationModel) obj;
        return Objects.equals(this.A00, other.A00) && Objects.equals(this.A01, other.A01) && Objects.equals(this.A02, other.A02);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.A00, this.A01, this.A02);
    }

    @Override
    public String toString() {
        return "MetaAIPsiConversationModel(threadId=" + this.A00 + ", threadNames=" + this.A01 + ", messages=" + this.A02 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.A00);
        parcel.writeStringList(this.A01);
        List list = this.A02;
        parcel.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Parcelable) iterator.next()).writeToParcel(parcel, i);
        }
    }
}
