/*
 * The parcel creator of the SMS user identifier (kind 32): the parcel holds the number, then the
 * source, as UserSmsIdentifier.writeToParcel writes them.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.UserSmsIdentifier;

public final class SmsCreatorFactory implements Parcelable.Creator {
    public final int kind;

    private SmsCreatorFactory(int kind) {
        this.kind = kind;
    }

    public static SmsCreatorFactory create(int kind) {
        return new SmsCreatorFactory(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 32) {
            throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        String number = parcel.readString();
        String source = parcel.readString();
        return new UserSmsIdentifier(number, source);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 32) {
            throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
        return new UserSmsIdentifier[size];
    }
}
