/*
 * Mutable holder for failure and pending counts, a selected key, and a source and a target hash
 * set.
 */
package app.messaging;

import java.util.HashSet;

public final class AccessLibraryStats {
    public int failureCount;
    public int pendingCount;
    public String selectedKey;
    public final HashSet sourceSet = CollectionFactory.newHashSet();
    public final HashSet targetSet = CollectionFactory.newHashSet();
}
