/*
 * The dismiss callback that a caller hands to an opened screen: on dismissal it runs the caller's
 * runnable. It travels in a Parcel as the runnable's handle in ParcelableRegistry, since the
 * runnable itself can't be written.
 */
package com.meta.foa.cds;

import android.os.Parcel;

import app.messaging.ParcelableRegistry;

public final class CdsOpenScreenCallerDismissCallback implements CdsOpenScreenDismissCallback {
    public final Runnable callback;

    public CdsOpenScreenCallerDismissCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(int i) {
        this.callback.run();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ParcelableRegistry.register(this.callback));
    }
}
