/*
 * Holds an approval push: an id, a list of MuseApprovalOption entries and an optional expiry.
 * equals and hashCode cover all three fields. writeToParcel writes the id, then the option list,
 * then the expiry, nesting each option's own parcel data inline.
 */
package com.facebook.messaging.aibot.notify;

import app.messaging.AppointmentEventHelper;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

public final class MuseApprovalPush extends DataClassSuper implements Parcelable
{
    public String pushId;
    /**
     * Each element is cast to MuseApprovalOption when written, so elements of any other type fail
     * there.
     */
    public List options;
    public Long expiresAt;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = ((Parcelable.Creator)new SwitchingParcelCreator(84));
    }

    public MuseApprovalPush() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MuseApprovalPush) {
                final MuseApprovalPush museApprovalPush = (MuseApprovalPush)o;
                if (Preconditions2.areEqual(this.pushId, museApprovalPush.pushId) && Preconditions2.areEqual(this.options, museApprovalPush.options) && Preconditions2.areEqual(this.expiresAt, museApprovalPush.expiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id seeds the list hash, and the expiry's hash is added on top.
        return StringFormatter3.listHashWithSeed(this.options, CoroutineUtils.seededHash(this.pushId)) + StringFormatter3.hashOrZero(this.expiresAt);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.requireNotNullParameter(parcel, 0);
        parcel.writeString(this.pushId);
        // Writes the list size, then each option follows
        final Iterator iterator = AppointmentEventHelper.writeSizeAndIterate(parcel, this.options);
        // Options are written inline in list order, each as its own four strings.
        while (iterator.hasNext()) {
            ((MuseApprovalOption) iterator.next()).writeToParcel(parcel, flags);
        }
        final Long expiresAt = this.expiresAt;
        // A null expiry ends the parcel with a single 0 int; a present expiry is written by
        // writeNonNullLong instead.
        if (expiresAt == null) {
            parcel.writeInt(0);
            return;
        }
        StateUtils.writeNonNullLong(parcel, expiresAt);
    }
}
