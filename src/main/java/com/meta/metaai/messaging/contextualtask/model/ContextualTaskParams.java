/*
 * Holds one contextual task's parameters and writes them to an Android Parcel. writeToParcel emits
 * the task, created time, enabled flag, updated time, position, the message list and the context
 * text, in that order, and any reader of the parcel has to consume the values in the same order.
 * optionalIndex is not part of the written data.
 */
package com.meta.metaai.messaging.contextualtask.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ContextualTaskParams implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public int position;
    public long createdTimeMs;
    public long updatedTimeMs;
    public Task task;
    public Integer optionalIndex;
    public String contextText;
    public List messages;
    public boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        boolean z;
        Preconditions2.checkNotNull(parcel);
        parcel.writeParcelable(this.task, i);
        parcel.writeLong(this.createdTimeMs);
        if (this.enabled) {
            z = true;
        } else {
            z = false;
        }
        // The flag is stored as the int 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(this.updatedTimeMs);
        parcel.writeInt(this.position);
        // The helper gets the parcel and the list and returns an iterator; each Message then
        // writes its own fields inline rather than through writeParcelable, so no class name
        // precedes each entry.
        Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(parcel, this.messages);
        while (iterator.hasNext()) {
            ((Message) iterator.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.contextText);
    }

    static {
        ParcelCreator4 creator = new ParcelCreator4(7);
        CREATOR = creator;
    }
}
