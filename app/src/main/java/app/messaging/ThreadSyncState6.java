/*
 * Captures the sync state of one thread: its key, three long timing values and flags for syncing
 * and complete. equals and hashCode both use the order threadKey, isSyncing, version,
 * lastSyncTime, cacheTime, isComplete, which differs from the order the fields are declared in.
 * Every field must match for two states to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSyncState6 extends DataClassSuper {

    public ThreadKey threadKey;
    public long cacheTime;
    public long version;
    public long lastSyncTime;
    public boolean isSyncing;
    public boolean isComplete;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadSyncState6)) {
            return false;
        }
        ThreadSyncState6 o = (ThreadSyncState6) other;
        // The key comparison comes first and is the only null-aware check. The remaining fields
        // are primitives compared directly.
        if (Preconditions2.areEqual(this.threadKey, o.threadKey)) {
            if (this.isSyncing == o.isSyncing) {
                if (this.version == o.version) {
                    if (this.lastSyncTime == o.lastSyncTime) {
                        if (this.cacheTime == o.cacheTime) {
                            if (this.isComplete == o.isComplete) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the key's hash, or zero when the key is null. Reordering the
        // combine steps below would change the hash values but not their consistency with equals,
        // since the same fields are used either way.
        int h = CoroutineUtils.hashOrZero(this.threadKey);
        h = BooleanHashHelper.combineBoolean(this.isSyncing, h);
        h = StringFormatter3.combineLong(this.version, h);
        h = StringFormatter3.combineLong(this.lastSyncTime, h);
        h = StringFormatter3.combineLong(this.cacheTime, h);
        h = BooleanHashHelper.combineBooleanFinal(this.isComplete, h);
        return h;
    }

    public ThreadSyncState6() {
        super(0);
    }
}
