/*
 * Mirrors a suggested-reply settings change into shared preferences. When the callback fires, it
 * reads the stored enabled flag and timestamp through the job's prefs provider, and it writes both
 * values only if either one differs from the incoming values.
 */
package app.messaging;

import com.facebook.messaging.business.plugins.suggestedreply.control.UserSuggestedReplyPrefetchAppJob;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefetchSettingsListener implements SuggestedReplyPrefsCallback {
   public final UserSuggestedReplyPrefetchAppJob job;

   public PrefetchSettingsListener(UserSuggestedReplyPrefetchAppJob job) {
      this.job = job;
   }

   @Override
   public final void onSuggestedReplyPrefsChanged(long timestamp, boolean enabled) {
      Provider4 prefsProvider = this.job.prefsHolder.provider;
      Provider4 sharedPrefsProvider = ((SuggestedReplyPrefs)prefsProvider.get()).scope.provider;
      FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(sharedPrefsProvider);
      PrefKey enabledKey = SuggestedReplyPrefs.ENABLED_KEY;
      boolean storedEnabled = preferences.getBoolean(enabledKey, false);
      long storedTimestamp = RuntimeHelpers.getLongPref(CoroutineUtils.getSharedPreferences(sharedPrefsProvider), SuggestedReplyPrefs.TIMESTAMP_KEY);
      // Matching values skip the write. A missing enabled flag reads as false, so an incoming
      // false with a matching timestamp also returns here.
      if (storedEnabled == enabled && storedTimestamp == timestamp) {
         return;
      }

      SuggestedReplyPrefs prefs = (SuggestedReplyPrefs)prefsProvider.get();
      SuggestedReplyPrefs.setTimestamp(prefs, timestamp);
      ProviderFactory.putBoolean(ServiceLocator7.obtainEditor(prefs.scope), enabledKey, enabled);
   }
}
