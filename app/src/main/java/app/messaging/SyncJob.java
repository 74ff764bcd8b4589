/*
 * Holds an account id, parameter and header maps, a policy, an owner, a completion Runnable, a
 * running flag, a last sync time and collections of pending operations and seen ids.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class SyncJob extends java.lang.Object {
    public String accountId;
    public Map params;
    public Map headers;
    public ClickRequest policy;
    public PageState4 owner;
    public Runnable onComplete;
    public boolean isRunning;
    public long lastSyncMs;
    public List pendingOps;
    public java.util.Set seenIds;
}
