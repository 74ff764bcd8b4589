package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.powerups.model.MessagePowerup;

/**
 * Parcelable creator for MessagePowerup (its CREATOR); the MessagePowerup(Parcel) constructor reads
 * what writeToParcel wrote.
 */
public final class MessagePowerupCreator implements Parcelable.Creator {
    public MessagePowerupCreator(int ignored) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        return new MessagePowerup(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new MessagePowerup[size];
    }
}
