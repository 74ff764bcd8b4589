/*
 * Reads cached per-thread limit types for the signed-in user from shared preferences, and clears
 * all of a user's entries. Each read fetches a stored index into ThreadLimitType.VALUES, plus an
 * expiration time in seconds from a child key. It returns the type only while that expiration is
 * still in the future. The two getters are identical except that one uses the armadillo key and
 * the other the open-threads key, both built by ThreadLimitKeys.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.TimeUnit;

public final class ThreadLimitsCache {
    public final LazyProvider4 clockProvider;
    public final LazyProvider4 sharedPreferencesProvider;

    public ThreadLimitsCache() {
        this.sharedPreferencesProvider = ProviderFactory2.provide(98331);
        this.clockProvider = ProviderFactory2.provide(197313);
    }

    public final ThreadLimitType getCachedThreadLimit(FbUserSession fbUserSession, long j) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession;
        // Anonymous sessions never have cached limits and always get null.
        if (!fbUserSessionImpl.isAnonymous) {
            String str = fbUserSessionImpl.userId;
            InstanceProvider prefsInstance = this.sharedPreferencesProvider.provider;
            // A missing expiration defaults to 0, which is not later than any current time after
            // the epoch, so an absent entry yields null.
            long expirationTime = ((FbSharedPreferences) prefsInstance.get()).getLong((PrefKey) ThreadLimitKeys.armadilloKey(str, j).child("/expiration_time"), 0L);
            // A missing index defaults to 0, the first entry of VALUES. The lookup happens even
            // when the entry turns out to be expired.
            int index = ((FbSharedPreferences) prefsInstance.get()).getInt(ThreadLimitKeys.armadilloKey(str, j), 0);
            ThreadLimitType threadLimitType = (ThreadLimitType) ThreadLimitType.VALUES.get(index);
            // The clock's milliseconds are truncated to seconds before comparing. For example, now
            // at 5,500 ms gives 5 s, so a stored expiration of 6 returns the type while 5 returns
            // null.
            if (expirationTime > TimeUnit.MILLISECONDS.toSeconds(((Clock3) this.clockProvider.provider.get()).now())) {
                return threadLimitType;
            }
        }
        return null;
    }

    public final ThreadLimitType getOpenThreadLimit(FbUserSession fbUserSession, long j) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) fbUserSession;
        if (!fbUserSessionImpl.isAnonymous) {
            String str = fbUserSessionImpl.userId;
            InstanceProvider prefsInstance = this.sharedPreferencesProvider.provider;
            long expirationTime = ((FbSharedPreferences) prefsInstance.get()).getLong((PrefKey) ThreadLimitKeys.openThreadsKey(str, j).child("/expiration_time"), 0L);
            // Same defaults and expiry rule as getCachedThreadLimit, but read under the
            // open-threads key.
            int index = ((FbSharedPreferences) prefsInstance.get()).getInt(ThreadLimitKeys.openThreadsKey(str, j), 0);
            ThreadLimitType threadLimitType = (ThreadLimitType) ThreadLimitType.VALUES.get(index);
            if (expirationTime > TimeUnit.MILLISECONDS.toSeconds(((Clock3) this.clockProvider.provider.get()).now())) {
                return threadLimitType;
            }
        }
        return null;
    }

    public final void clearThreadLimits(String str) {
        Preconditions2.checkNotNullAt(str, 0);
        // The removal runs as a ClearThreadLimitsEdit inside editPrefs, which drops the user's
        // entry under the thread-limit root.
        PrefsTransactions.editPrefs((FbSharedPreferences) this.sharedPreferencesProvider.provider.get(), new ClearThreadLimitsEdit(str));
    }
}
