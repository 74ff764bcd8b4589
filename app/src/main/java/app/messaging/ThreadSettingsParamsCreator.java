package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadsettings2.params.ThreadSettingsParams;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

/**
 * Rebuilds ThreadSettingsParams from a Parcel, reading the fields in the order that
 * ThreadSettingsParams.writeToParcel writes them (the flag as an int, 1 for true).
 */
public final class ThreadSettingsParamsCreator implements Parcelable.Creator {
    /** The int names the creator's kind in the first commit; this creator makes one kind only. */
    public ThreadSettingsParamsCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ThreadSettingsParams params = new ThreadSettingsParams();
        params.threadKey = parcel.readParcelable(ThreadKey.class.getClassLoader());
        params.flags = parcel.readInt();
        params.enabled = parcel.readInt() != 0;
        params.secondaryData = parcel.readParcelable(ParcelableSecondaryData.class.getClassLoader());
        params.description = parcel.readString();
        params.name = parcel.readString();
        return params;
    }

    @Override
    public Object[] newArray(int size) {
        return new ThreadSettingsParams[size];
    }
}
