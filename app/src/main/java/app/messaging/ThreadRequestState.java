/*
 * Per-thread request state, stored in a metadata map under a key scoped to this class.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadRequestState implements StateMarker {
    public static final MetadataKey KEY;
    public String label;
    public LongListener mapHolder;
    public RequestStateData request;
    public ThreadKey threadKey;
    public String textValue;
    public Long timestamp;

    static {
        // Reading HeterogeneousMap.CREATOR forces that class to initialize before KEY is created.
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        KEY = new MetadataKey(ThreadRequestState.class, null);
    }
}
