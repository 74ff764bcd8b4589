/*
 * Identifies a thread data source by a ThreadKey paired with a SurfaceKey. Both parts are final
 * and pass through Preconditions2.checkNotNull in the constructor, so equals, hashCode and
 * writeToParcel use them without null tests, and two keys match only when both parts match.
 */
package com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key;

import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;

public final class MailboxThreadSourceKey extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(39);
    public final SurfaceKey surfaceKey;
    public final ThreadKey threadKey;

    @Override
    public final int describeContents() {
        return 0;
    }

    public MailboxThreadSourceKey(ThreadKey threadKey, SurfaceKey surfaceKey) {
        super(0);
        Preconditions2.checkNotNull(threadKey, 0);
        Preconditions2.checkNotNull(surfaceKey, 1);
        this.threadKey = threadKey;
        this.surfaceKey = surfaceKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MailboxThreadSourceKey) && Preconditions2.areEqual(this.threadKey, ((MailboxThreadSourceKey) obj).threadKey) && Preconditions2.areEqual(this.surfaceKey, ((MailboxThreadSourceKey) obj).surfaceKey);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 mix in int arithmetic, which wraps on overflow; for example a thread hash
        // of 2 and a surface hash of 5 give 2 * 31 + 5 = 67.
        return (this.threadKey.hashCode() * 31) + this.surfaceKey.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        // The thread key is written before the surface key, so anything reading the parcel back
        // has to read them in that same order.
        parcel.writeParcelable(this.threadKey, i);
        parcel.writeParcelable(this.surfaceKey, i);
    }
}
