/*
 * Opens quicksnap from a controller, either as a separate activity or as a composer or viewer
 * fragment, and reports whether a launch happened. The controller state holds the context,
 * fragment manager, session, in-progress flag and pending viewer result across calls. On the
 * fragment paths the in-progress flag is set before launching and reset when the launch throws or
 * fails, so one failed attempt does not block later ones. After any non-composer launch, the
 * current time is stored in preferences.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.QuicksnapActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

import kotlin.jvm.functions.Function0;

public abstract class QuicksnapLauncher {
   public static final boolean launch(FbUserSession session, ControllerRef controllerRef, LaunchParams params) {
      NullChecks.checkNotNullValue(session);
      // A null controller, or a context or fragment manager that is no longer available, ends with
      // false and no side effects.
      if (controllerRef != null) {
         ControllerState state = (ControllerState)controllerRef;
         Context context = (Context)state.context.get();
         if (context != null) {
            FragmentManager fragmentManager = (FragmentManager)state.fragmentManager.get();
            if (fragmentManager != null) {
               boolean isComposer;
               // When this check passes, the activity path is used; that path ignores the
               // in-progress flag and never sets it.
               if (NotchDetector.hasNotch(context)) {
                  isComposer = params.isComposer;
                  Intent intent = QuicksnapActivity.createIntent(context, "", "", QuicksnapSource.CAMERA.toString(), null, isComposer, false,
                        false, true, false).putExtra("creation_experience", params.creationExperience.name());
                  NullChecks.checkNotNullResult(intent);
                  MessengerUtils.launchIntent(context, intent, MessagingPrefKeys.FACEBOOK_INBOX_STICKER_SHARE_INTENT_CACHE);
                  // For a viewer launch through the activity, the caller's callback runs, or the
                  // controller's fallback action when the caller gave none; composer launches run
                  // neither.
                  if (!isComposer) {
                     Function0 callback = params.callback;
                     if (callback == null) {
                        callback = state.fallbackAction;
                        if (callback != null) {
                           callback.invoke();
                        }
                     } else {
                        callback.invoke();
                     }
                  }
               } else {
                  // A launch already in progress blocks a second one on either fragment path.
                  if (state.inProgress) {
                     return false;
                  }

                  isComposer = params.isComposer;
                  if (isComposer) {
                     // Returns false if a composer fragment with this tag is already present or
                     // the manager has saved its state, where committing a fragment transaction is
                     // not allowed.
                     if (fragmentManager.findFragmentByTag("MsgrQuicksnapComposerFragment") != null || fragmentManager.isStateSaved()) {
                        return false;
                     }

                     ServiceLocator2.getService(164214);
                     QuicksnapComposerLauncher composerLauncher = new QuicksnapComposerLauncher(fragmentManager);
                     state.inProgress = true;

                     FbUserSession launchSession;
                     ThreadIdentity thread;
                     boolean launched;
                     try {
                        launchSession = state.session;
                        thread = params.thread;
                        String threadKey = ThreadKeyStringifier.keyToString(thread);
                        launched = QuicksnapComposerLauncher.launchComposer(launchSession, state, params.creationExperience, composerLauncher, threadKey, null, null, null, null, null, true);
                     } catch (Throwable e) {
                        state.inProgress = false;
                        throw e;
                     }

                     // A launcher returning false is treated like an error: the flag is cleared
                     // and nothing is logged.
                     if (!launched) {
                        state.inProgress = false;
                        return false;
                     }

                     ServiceLocator2.getService(163991);
                     EditingMode mode = EditingMode.REGULAR;
                     EditingParameters editingParameters = new EditingParameters(0);
                     editingParameters.overlay = null;
                     editingParameters.mode = mode;
                     editingParameters.preset = null;
                     boolean isInbox = params.isInbox;
                     // The thread must be non-null for impression logging; inbox launches log SEND
                     // and others log VIEW.
                     NullChecks.checkNotNullValue(thread);
                     InboxSurface surface = InboxSurface.INBOX_TRAY;
                     EntryPoint entryPoint = EntryPoint.QUICKSNAP_ENTRYPOINT;
                     MediaSource mediaSource = MediaSource.QUICKSNAP;
                     ComposerImpressionLogger.log(isInbox ? LogEvent.SEND : LogEvent.VIEW, thread, surface, entryPoint, mediaSource, launchSession, editingParameters, true);
                  } else {
                     // The viewer path also refuses a destroyed fragment manager.
                     if (fragmentManager.findFragmentByTag("MsgrQuicksnapViewerFragment") != null || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
                        return false;
                     }

                     ServiceLocator2.getService(231601);
                     ViewerLauncher viewerLauncher = new ViewerLauncher(fragmentManager);
                     // The pending result is stored before launching and cleared together with the
                     // flag on any failure.
                     state.pendingResult = params.viewerResult;
                     state.inProgress = true;

                     ThreadIdentity thread;
                     FbUserSession launchSession;
                     boolean launched;
                     try {
                        thread = params.thread;
                        String title = params.title;
                        String subtitle = params.subtitle;
                        Rect bounds = params.bounds;
                        String sourceTag = params.sourceTag;
                        boolean animate = params.animate;
                        ViewerConfig viewerConfig = params.viewerConfig;
                        launchSession = state.session;
                        launched = viewerLauncher.launch(bounds, thread, launchSession, viewerConfig, state, title, subtitle, sourceTag, LaunchCallbacks.create(params, state, 156), animate);
                     } catch (Throwable e) {
                        state.inProgress = false;
                        state.pendingResult = null;
                        throw e;
                     }

                     if (!launched) {
                        state.inProgress = false;
                        state.pendingResult = null;
                        return false;
                     }

                     ServiceLocator2.getService(83002);
                     ImpressionParams impressionParams = params.impressionParams;
                     // A missing impression payload is logged as an empty one.
                     ImpressionParams loggedParams = impressionParams == null ? new ImpressionParams(null, null, null, null) : impressionParams;
                     boolean isInbox = params.isInbox;
                     InboxSurface surface = InboxSurface.INBOX_TRAY;
                     EntryPoint entryPoint = EntryPoint.QUICKSNAP_ENTRYPOINT;
                     MediaSource mediaSource = MediaSource.QUICKSNAP;
                     ViewerImpressionLogger.log(isInbox ? LogEvent.SEND : LogEvent.VIEW, thread, surface, entryPoint, mediaSource, launchSession, loggedParams);
                     // When the NUX is shown, a second impression is logged with no event and the
                     // button as media source.
                     if (params.showNux) {
                        ImpressionParams nuxParams = new ImpressionParams(null, null, null, null);
                        ViewerImpressionLogger.log(null, thread, surface, EntryPoint.QUICKSNAP_CONSUMPTION_NUX_2_0_V2, MediaSource.BUTTON, launchSession,
                              nuxParams);
                     }
                  }
               }

               // Composer launches skip the timestamp; for others, the current clock time is
               // written under the session's audience store key and committed.
               if (!isComposer) {
                  FbSharedPreferences preferences = BooleanUtils2.getPrefs();
                  PrefKey key = AudienceStoreAccessor.getStore(session).getKey(KeyStrings.get(430));
                  TimeSource clock = AtomicFlags.getClock();
                  PreferencesEditor editor = preferences.edit();
                  editor.putLong(key, clock.now());
                  editor.commit();
               }

               // Reaching here means a launch was started through the activity or a fragment.
               return true;
            }
         }
      }

      return false;
   }
}
