/*
 * Result parcel for ListAttestKeysCallback.onSuccess, wrapping an array of MfaAttestKeyPreview
 * entries. describeContents reports the combined content flags of the entries rather than a fixed
 * 0, and writeToParcel writes the array as a typed array.
 */
package com.meta.mfa;

import app.messaging.NodeEdgeReader;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListAttestKeysResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(13);
    public MfaAttestKeyPreview[] keys;

    @Override
    public int describeContents() {
        // Delegates to describeContentsOf, so a null keys array reports 0.
        return describeContentsOf(this.keys);
    }

    public ListAttestKeysResponse() {
    }

    public ListAttestKeysResponse(int unused) {
    }

    /**
     * Returns 0 for null, the bitwise OR of each element's result for an Object[], the object's
     * own describeContents for a Parcelable, and 0 for anything else. Example: elements reporting
     * 0 and 1 give 0 | 1 = 1, null elements add 0, and an empty array gives 0.
     */
    private static int describeContentsOf(Object value) {
        int total = 0;
        if (value == null) {
            return 0;
        }
        if (value instanceof Object[]) {
            int itemContents = 0;
            for (Object item : (Object[]) value) {
                itemContents |= describeContentsOf(item);
            }
            return itemContents;
        }
        if (value instanceof Parcelable) {
            return ((Parcelable) value).describeContents();
        }
        return total;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int objectHeadPosition = NodeEdgeReader.beginObjectHeader(out);
        // writeTypedArray writes the length and then each element, passing flags through to each
        // one. A null keys array is written as a null marker instead of failing.
        out.writeTypedArray(this.keys, flags);
        NodeEdgeReader.finishObjectHeader(out, objectHeadPosition);
    }
}
