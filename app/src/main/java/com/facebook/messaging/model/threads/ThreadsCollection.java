/*
 * Carries a page of threads and its includesFirstThread flag through a Parcel: writeToParcel
 * writes the list and then the flag as an int, and CREATOR reads them back in that same order.
 */
package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * One page of a thread list, newest first, and whether it reaches the list's first (oldest)
 * thread, so that there is nothing more to fetch.
 */
public final class ThreadsCollection implements Parcelable {
    public static final Parcelable.Creator<ThreadsCollection> CREATOR = new Parcelable.Creator<ThreadsCollection>() {
        @Override
        public ThreadsCollection createFromParcel(Parcel parcel) {
            // The list is read with this class's loader to resolve its elements, then copied into
            // an ImmutableList, which rejects null elements with NullPointerException.
            ImmutableList threads = ImmutableList.copyOf(parcel.readArrayList(ThreadsCollection.class.getClassLoader()));
            // Any non-zero int reads as true, matching the 1 or 0 written below.
            return new ThreadsCollection(threads, parcel.readInt() != 0);
        }

        @Override
        public ThreadsCollection[] newArray(int size) {
            return new ThreadsCollection[size];
        }
    };

    public final ImmutableList threads;
    public final boolean includesFirstThread;

    public ThreadsCollection(ImmutableList threads, boolean includesFirstThread) {
        this.threads = threads;
        this.includesFirstThread = includesFirstThread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(threads);
        parcel.writeInt(includesFirstThread ? 1 : 0);
    }
}
