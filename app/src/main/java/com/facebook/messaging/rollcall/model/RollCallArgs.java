/*
 * Carries a roll call's title, subtitle and thread key as a Parcelable, with equality and hashing
 * over those same three fields. The no-argument constructor assigns nothing, so all three public
 * fields start null until a caller sets them before the object is written to a parcel.
 */
package com.facebook.messaging.rollcall.model;

import app.messaging.Checks;
import app.messaging.CommonHelpers;
import app.messaging.HashHelpers;
import app.messaging.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class RollCallArgs extends DataClassSuper implements Parcelable {
    /**
     * Whatever reads these objects back must take the fields in the order that writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreators.get(22);
    public String subtitle;
    public ThreadKey threadKey;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct objects are equal only when both are RollCallArgs and title, subtitle
            // and thread key each match through Checks.areEqual, which are the fields hashCode
            // mixes.
            return (obj instanceof RollCallArgs) && Checks.areEqual(this.title, ((RollCallArgs) obj).title) && Checks.areEqual(this.subtitle, ((RollCallArgs) obj).subtitle) && Checks.areEqual(this.threadKey, ((RollCallArgs) obj).threadKey);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The title and subtitle hashes are summed and scaled by 31, and then
        // CommonHelpers.addHash folds in the thread key.
        int hash = (CommonHelpers.hashOf(this.title) + HashHelpers.hashOrZero(this.subtitle)) * 31;
        return CommonHelpers.addHash(this.threadKey, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull(parcel);
        // Written order is title, subtitle, thread key, and the flags are passed on to the nested
        // thread key.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.threadKey, i);
    }

    public RollCallArgs() {
        super(0);
    }
}
