/*
 * A task variant titled "Analyze Messages" that carries no data of its own and is used through the
 * INSTANCE built in the static block. writeToParcel hands the parcel to AppUtils.writeSingleton
 * instead of writing any fields.
 */
package com.meta.metaai.messaging.contextualtask.model;

import X.AppUtils;
import app.messaging.ParcelCreator4;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class Task$AnalyzeMessages extends Task {
    public static final Task$AnalyzeMessages INSTANCE;
    public static final Parcelable.Creator CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.writeSingleton(parcel);
    }

    static {
        INSTANCE = new Task$AnalyzeMessages();
        CREATOR = new ParcelCreator4(9);
    }

    public Task$AnalyzeMessages() {
        // title is inherited from Task and fixed here for every instance.
        super.title = "Analyze Messages";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
