/*
 * Mutable per-thread record of capabilities, a pending replacement, a version, an optional last
 * sync time and a dirty flag.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadCapabilitiesState {
    public long version;
    public ThreadKey threadKey;
    public Capabilities capabilities;
    public Capabilities pendingCapabilities;
    public Long lastSyncTimestamp;
    public boolean isDirty;
}
