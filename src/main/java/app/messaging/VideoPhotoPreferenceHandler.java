/*
 * Handles a download-mode choice for either video or photo media, where a non-zero mode means
 * video and zero means photo. The mode's enum name is committed under the matching preference key.
 * The matching Preference on the controller is then looked up, or built and cached on first use,
 * and its summary is set to the chosen mode's title. The controller's updateSummary gets that
 * title with the preference title, and the fragment is refreshed.
 */
package app.messaging;

import android.content.Context;
import android.preference.Preference;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class VideoPhotoPreferenceHandler implements DownloadModeListener {
   public final PreferenceFragmentHost fragment;
   public final Integer mode;

   public VideoPhotoPreferenceHandler(PreferenceFragmentHost fragment, Integer mode) {
      this.fragment = fragment;
      this.mode = mode;
   }

   @Override
   public final void onModeChanged(DownloadMode downloadMode) {
      PreferenceFragmentHost host = fragment;
      PreferenceController controller = host.controller;
      if (controller == null) {
         Checks.throwUninitialized("controller");
         throw ExceptionFactory.createAndThrow();
      }
      // mode is unboxed below, so a null mode throws NullPointerException.
      Number mediaType = mode;
      DownloadMode defaultPolicy = MediaDownloadControls.defaultNetworkPolicy;
      FbSharedPreferences preferences = ServiceLocator.getPrefs(controller.prefsHolder);
      // The enum constant's name, not its localized title, is what gets stored.
      PrefsEditor2 editor = preferences.edit();
      int mediaKind = mediaType.intValue();
      // Non-zero media type means video, zero means photo.
      editor.putString(mediaKind != 0 ? MediaDownloadControls.videoKey : MediaDownloadControls.photoKey, downloadMode.name());
      editor.commit();
      Preference preference;
      if (mediaKind != 0) {
         preference = controller.videoPreference;
         // A preference built here gets an initial summary from the controller's current VIDEO
         // mode and is cached on the controller for later calls; the summary is overwritten just
         // below.
         if (preference == null) {
            Context context = controller.context;
            preference = new Preference(context);
            preference.setTitle(2132034253);
            preference.setKey("VIDEO");
            Integer kind = LazyMode.VIDEO;
            preference.setSummary(ContextUtil.getResourceString(controller.context.getResources(), controller.getModeFor(kind).titleRes));
            controller.videoPreference = preference;
         }
      } else {
         preference = controller.photoPreference;
         if (preference == null) {
            Context context = controller.context;
            preference = new Preference(context);
            preference.setTitle(2132034252);
            preference.setKey("PHOTO");
            Integer kind = LazyMode.PHOTO;
            preference.setSummary(ContextUtil.getResourceString(controller.context.getResources(), controller.getModeFor(kind).titleRes));
            controller.photoPreference = preference;
         }
      }
      // The summary reflects the mode just chosen, replacing any summary set when the preference
      // was built.
      String summary = ContextUtil.getResourceString(controller.context.getResources(), downloadMode.titleRes);
      preference.setSummary(summary);
      PreferenceController.updateSummary(controller, summary, preference.getTitle().toString());
      host.refresh();
   }
}
