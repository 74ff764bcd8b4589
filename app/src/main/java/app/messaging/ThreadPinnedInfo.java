/*
 * Immutable value holder for a set of pinned offline threading ids, where equality, hashing and
 * text all follow the set alone; DEFAULT and the no-argument constructor both use
 * EmptySet.INSTANCE.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ThreadPinnedInfo extends DataClassSuper
{
    public static final ThreadPinnedInfo DEFAULT = new ThreadPinnedInfo(EmptySet.INSTANCE);
    public final Set pinnedOfflineThreadingIds;

    public ThreadPinnedInfo()
    {
        this(EmptySet.INSTANCE);
    }

    public ThreadPinnedInfo(Set set)
    {
        super(0);
        pinnedOfflineThreadingIds = set;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this != other) {
            if (other instanceof ThreadPinnedInfo) {
                ThreadPinnedInfo o = (ThreadPinnedInfo) other;
                if (Preconditions2.areEqual(pinnedOfflineThreadingIds, o.pinnedOfflineThreadingIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Delegates to the set's own hashCode, so equal sets give equal hashes as equals requires;
        // the set must be non-null here.
        return pinnedOfflineThreadingIds.hashCode();
    }

    @Override
    public String toString()
    {
        return MessagingUtils2.formatWithParen("ThreadPinnedInfo(pinnedOfflineThreadingIds=", pinnedOfflineThreadingIds);
    }
}
