/*
 * Holds a per-message metadata record made of an app id string and two flags, enabled and pinned.
 * Equality and hashing cover all three fields, and writeToParcel writes them as the string
 * followed by two ints.
 */
package com.facebook.xapp.messaging.threadview.model.kaimetadata;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class KaiMessageMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(3);
    public String appId;
    public boolean enabled;
    public boolean pinned;

    /**
     * Leaves appId null and both flags false, which are the Java field defaults.
     */
    public KaiMessageMetadata() {
        super(0);
    }

    public KaiMessageMetadata(boolean z, boolean z2) {
        super(0);
        // The two-argument constructor always sets appId to this fixed literal, so callers can
        // only choose the two flags.
        this.appId = "YOUR_APP_ID";
        this.enabled = z;
        this.pinned = z2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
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
        if (obj instanceof KaiMessageMetadata) {
            KaiMessageMetadata kaiMessageMetadata = (KaiMessageMetadata) obj;
            if (Preconditions2.areEqual(this.appId, kaiMessageMetadata.appId) && this.enabled == kaiMessageMetadata.enabled && this.pinned == kaiMessageMetadata.pinned) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashString = CoroutineUtils.hashString(this.appId);
        // Folds the appId hash together with enabled first and then pinned, through the
        // BooleanHashHelper combiners.
        return BooleanHashHelper.combineBooleanHash(this.pinned, BooleanHashHelper.combineBoolean(this.enabled, hashString));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel);
        parcel.writeString(this.appId);
        // The booleans go into the parcel as ints, 1 for true and 0 for false, in the order
        // enabled and then pinned.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.pinned ? 1 : 0);
    }
}
