package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Reads a ThreadKey back in the order ThreadKey.writeToParcel wrote it: the type's name, the
 * primary, first user, second user, optimistic and crypto ids, then the encryption's name.
 * kind is the number the key's class registers its creator under.
 */
public final class ThreadKeyCreator implements Parcelable.Creator<ThreadKey> {
    public final int kind;

    public ThreadKeyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ThreadKey createFromParcel(Parcel in) {
        ThreadType5 type = ThreadType5.valueOf(in.readString());
        long primaryId = in.readLong();
        long firstUserId = in.readLong();
        long secondUserId = in.readLong();
        long optimisticId = in.readLong();
        long cryptoId = in.readLong();
        ThreadEncryptionMode2 encryption = ThreadEncryptionMode2.valueOf(in.readString());
        return new ThreadKey(encryption, type, primaryId, firstUserId, secondUserId, optimisticId, cryptoId);
    }

    @Override
    public ThreadKey[] newArray(int size) {
        return new ThreadKey[size];
    }
}
