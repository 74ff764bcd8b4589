/*
 * Decides whether the last sync is recent by comparing the stored last-sync time with a day limit
 * read from MobileConfig. Preferences, MobileConfig and the clock come from lazy providers created
 * in the constructor. isSyncRecent is static and reads all three through the checker it is given.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.TimeUnit;

public final class SearchSyncChecker {
  public final FbUserSession userSession;
  public final ServiceLocator7 prefsProvider;
  public final ServiceLocator7 mobileConfigProvider;
  public final ServiceLocator7 clockProvider;

  public SearchSyncChecker(final FbUserSession session) {
    NullChecks.checkNotNullArg(session, 0);
    this.userSession = session;
    this.prefsProvider = ContextLazy.create(147787);
    this.mobileConfigProvider = ApplicationLazy.create(114693);
    this.clockProvider = ApplicationLazy.create(197313);
  }

  public static final boolean isSyncRecent(SearchSyncChecker checker) {
    SearchPrefs prefs = (SearchPrefs) checker.prefsProvider.provider.get();
    PrefKey key = PrefKeys.LAST_SYNC_TIME;
    // -1 is returned when no time is stored, and any negative value leaves the result false.
    long lastSync = ((FbSharedPreferences) prefs.preferences.provider.get()).getLong(key, -1L);
    boolean recent = false;
    if (lastSync >= 0L) {
      // The resolved object is not used; the limit is read from MobileConfigs.current() instead.
      checker.mobileConfigProvider.provider.get();
      long maxAgeDays = ((MobileConfigUnsafeContext) MobileConfigs.current()).getConfigLong(72622949174609329L);
      long maxAgeMillis = TimeUnit.DAYS.toMillis(maxAgeDays);
      // With a limit of 3 days, maxAgeMillis is 259,200,000. A last sync 100,000,000 ms ago counts
      // as recent; one exactly 259,200,000 ms ago does not, because the comparison is strict.
      if (((AppClock) checker.clockProvider.provider.get()).now() - lastSync < maxAgeMillis) {
        recent = true;
      }
    }

    return recent;
  }
}
