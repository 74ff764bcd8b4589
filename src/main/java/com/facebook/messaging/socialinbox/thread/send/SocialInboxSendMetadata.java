/*
 * Parcelable message metadata holding a single enabled flag, written to a parcel as one int and
 * compared and hashed by that flag alone.
 */
package com.facebook.messaging.socialinbox.thread.send;

import app.messaging.BooleanHashHelper;
import app.messaging.MessageMetadata3;
import app.messaging.ParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class SocialInboxSendMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
    public boolean isEnabled;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(43);

    public SocialInboxSendMetadata() {
        super(0);
        // The no-argument constructor enables the flag, while the int constructor leaves it at
        // Java's default of false.
        this.isEnabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkNotNull(dest);
        // The parcel form is one int: 1 for true, 0 for false.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocialInboxSendMetadata)) return false;
        return this.isEnabled == ((SocialInboxSendMetadata) other).isEnabled;
    }

    @Override
    public int hashCode() {
        // Equal objects share the flag and so hash the same, keeping equals and hashCode
        // consistent.
        return BooleanHashHelper.hashBoolean(this.isEnabled);
    }

    /**
     * The flags argument is not used and isEnabled is not assigned, so the flag stays false.
     */
    public SocialInboxSendMetadata(int flags) {
        super(0);
    }
}
