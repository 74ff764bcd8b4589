package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.UserPhoneNumber;

/**
 * Parcelable.Creator whose index, fixed by the class's CREATOR, picks the class. Index 13: a
 * user's phone number, read back by UserPhoneNumber's Parcel constructor in the order its
 * writeToParcel writes.
 */
public final class PhoneCreatorFactory implements Parcelable.Creator {
    public final int index;

    public PhoneCreatorFactory(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.index) {
            case 13:
                return new UserPhoneNumber(parcel);
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 13:
                return new UserPhoneNumber[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
