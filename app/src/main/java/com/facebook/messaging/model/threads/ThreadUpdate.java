/*
 * Wraps one ThreadSummary so that it can be passed in a Parcel: writeToParcel writes the summary
 * as a single value, and the parcel constructor, reached through CREATOR, reads it back from the
 * same position.
 */
package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of an operation that changed one thread: the thread's summary after the change.
 */
public final class ThreadUpdate implements Parcelable {
    public static final Parcelable.Creator<ThreadUpdate> CREATOR = new Parcelable.Creator<ThreadUpdate>() {
        @Override
        public ThreadUpdate createFromParcel(Parcel parcel) {
            return new ThreadUpdate(parcel);
        }

        @Override
        public ThreadUpdate[] newArray(int size) {
            return new ThreadUpdate[size];
        }
    };

    public final ThreadSummary threadSummary;

    public ThreadUpdate(ThreadSummary threadSummary) {
        this.threadSummary = threadSummary;
    }

    public ThreadUpdate(Parcel parcel) {
        // Uses ThreadSummary's class loader so the value's class can be resolved when it is read
        // back; the cast assumes the value written was a ThreadSummary or null.
        this.threadSummary = (ThreadSummary) parcel.readValue(ThreadSummary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(threadSummary);
    }
}
