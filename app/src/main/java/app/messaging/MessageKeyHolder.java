/*
 * Holds a shared MetadataKey that DeliveredMessageFilter uses to look up a value in a message's
 * extras; the static block reads HeterogeneousMap.CREATOR before it builds the key.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class MessageKeyHolder {
    public static final MessageKeyHolder INSTANCE = new MessageKeyHolder(0);
    public static final MetadataKey KEY;

    static {
        // Reads the creator so HeterogeneousMap is initialized before the key.
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        KEY = new MetadataKey(MessageKeyHolder.class, null);
    }

    public MessageKeyHolder() {
    }

    public MessageKeyHolder(int i) {
    }
}
