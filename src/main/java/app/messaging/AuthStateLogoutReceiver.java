/*
 * Reacts to logout broadcasts by clearing each shared auth state entry whose owner is no longer
 * active. onReceive ignores null intents and null actions and accepts exactly two actions. It then
 * walks AuthStateEntry.ENTRIES twice, first in a counting pass and then in a clearing pass.
 * Entries whose owner is still active are left untouched.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Collection;

public final class AuthStateLogoutReceiver extends StateNameProvider {
    @NeverInline
    public AuthStateLogoutReceiver() {
        // Passes the shared monitor and a result provider that always yields Unit to the base
        // class.
        super(AuthStateMonitor.INSTANCE, NoOpResult.INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent, Object obj) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Matches the action by hash code first and confirms it with equals, so only the
                // literal logout-complete action or the action from StringTable11 entry 610
                // continues; any other action returns.
                int hashCode = action.hashCode();
                if (hashCode != -1584861307) {
                    if (hashCode != 1819750232 || !action.equals(StringTable11.getString(610))) {
                        return;
                    }
                } else if (!action.equals("com.facebook.orca.login.AuthStateMachineMonitor.LOGOUT_COMPLETE")) {
                    return;
                }
                AbstractMap entries = AuthStateEntry.ENTRIES;
                Collection values = entries.values();
                NullChecks.checkNotNull(values);
                boolean empty = values.isEmpty();
                int i = 0;
                if (!empty) {
                    // Counts the active entries, failing on overflow.
                    for (AuthStateEntry authStateEntry : (Collection<AuthStateEntry>) values) {
                        if (authStateEntry.owner.isActive() && ++i < 0) {
                            IterationGuard.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
                Collection values2 = entries.values();
                NullChecks.checkNotNull(values2);
                // Clears every entry that is no longer active.
                for (AuthStateEntry authStateEntry : (Collection<AuthStateEntry>) values2) {
                    if (!authStateEntry.owner.isActive()) {
                        authStateEntry.clear();
                    }
                }
                entries.size();
            }
        }
    }
}
