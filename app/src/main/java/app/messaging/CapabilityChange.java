package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CapabilityChange {

    /**
     * previous and current start null; nothing here requires them to differ.
     */
    public Capabilities previous;
    public boolean enabled;
    public long timestamp;
    public Capabilities current;
}
