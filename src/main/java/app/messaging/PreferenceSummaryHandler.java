/*
 * When the download mode changes, resolves the mode's title string, stores it under prefKey, shows
 * it as that preference's summary, passes it with the preference title to the controller's
 * updateSummary, and refreshes the fragment. The string comes from the view context when that is
 * set, else from the fragment's required context.
 */
package app.messaging;

import android.content.Context;

public final class PreferenceSummaryHandler implements DownloadModeListener {
   public final ViewContext host;
   public final PreferenceFragmentHost fragment;
   public final PrefKey prefKey;

   public PreferenceSummaryHandler(ViewContext host, PreferenceFragmentHost fragment, PrefKey prefKey) {
      this.host = host;
      this.fragment = fragment;
      this.prefKey = prefKey;
   }

   @Override
   public final void onModeChanged(DownloadMode downloadMode) {
      Context context = host.androidContext;
      String summary = (context == null ? fragment.requireContext() : context).getString(downloadMode.titleRes);
      PreferenceFragmentHost fragmentHost = fragment;
      PreferenceController controller = fragmentHost.controller;
      // A controller that is not yet set throws here instead of proceeding, so nothing is written
      // to preferences.
      if (controller == null) {
         Checks.throwUninitialized("controller");
         throw ExceptionFactory.createAndThrow();
      }
      PrefKey key = prefKey;
      PrefsEditor editor = ServiceLocator.getPrefsEditor(controller.prefsHolder);
      editor.putString(key, summary);
      editor.commit();
      PreferenceController.findPreference(controller, key).setSummary(summary);
      PreferenceController.updateSummary(controller, summary, PreferenceController.findPreference(controller, key).getTitle().toString());
      fragmentHost.refresh();
   }
}
