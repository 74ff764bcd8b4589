/*
 * Holds a session, a provider and a set of flag entries, and enqueues the flags of all entries
 * when asked with true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class FlagEntryRegistry {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public Set entries;

    @NeverInline
    public static final void updateFlagEntries(FlagEntryRegistry flagEntryRegistry, Boolean bool) {
        for (FlagEntry entry : (Set<FlagEntry>) flagEntryRegistry.entries) {
            // A null Boolean counts as false, so nothing is enqueued; otherwise each entry is
            // enqueued once with its owner, the constant 2 and its value.
            if (RuntimeHelpers.booleanOrDefault(bool, false)) {
                FlagToggleFunction.enqueueFlag(entry.flagOwner, 2, entry.flagValue);
            }
        }
    }
}
