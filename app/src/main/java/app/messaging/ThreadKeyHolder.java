package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder {

    /**
     * Both references start null and are assigned independently.
     */
    public Request threadRef;
    public ThreadKey threadKey;
}
