/*
 * Parcelable container argument with no fields: writing emits only a true flag through AppUtils,
 * and CREATOR is the shared creator for kind 58.
 */
package com.meta.metaai.demos;

import app.messaging.AppUtils;
import app.messaging.ContainerArgs;
import app.messaging.MultiTypeParcelCreator2;

import android.os.Parcelable;

public final class UnifiedResponsePlaygroundDemoArgs implements Parcelable, ContainerArgs {
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.forKind(58);

    public UnifiedResponsePlaygroundDemoArgs() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        AppUtils.writeTrueFlag(parcel);
    }

    /**
     * The int argument is unused, so this builds the same empty object as the no-argument
     * constructor.
     */
    public UnifiedResponsePlaygroundDemoArgs(int i) {
    }
}
