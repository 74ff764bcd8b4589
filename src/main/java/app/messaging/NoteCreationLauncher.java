/*
 * Starts note or status creation from several entry points, and each one does nothing unless
 * notesGate is enabled for the user session. Each launcher picks a STATUS or NOTE surface from
 * statusInfoManager and wraps button kind, origin and entry point in EntryArgs. A dialog, the
 * editor or the router then gets the first try. Only when that declines does the launcher open the
 * status composer or place a standalone NotesCreationFragment in the host container.
 * launchFromTray is a fixed-argument shortcut into launchWithMetadata.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.creation.composer.fragment.StatusComposerFragmentConfig;

import kotlin.jvm.functions.Function0;

public final class NoteCreationLauncher implements NoteLauncher2 {
  /**
   * Each provider is requested by a numeric id once, in the constructor. Each is opened or read
   * only in the launch path that uses it.
   */
  public final ServiceLocator7 statusComposerDelegate;
  public final ServiceLocator7 notesCreationDelegate;

  /**
   * notesGate decides whether any launch happens at all. statusInfoManager's isEnabled result
   * chooses between the STATUS and NOTE paths.
   */
  public final ServiceLocator7 notesGate;
  public final ServiceLocator7 statusInfoManager;

  public NoteCreationLauncher() {
    this.notesGate = ProviderFactory2.getProvider(196674);
    this.statusInfoManager = ViewUtils2.getServiceTen();
    this.statusComposerDelegate = ServiceLocator8.getProvider(164161);
    this.notesCreationDelegate = ServiceLocator8.getProvider(164174);
  }

  @Override
  public void launchCreation(View view, ButtonKind buttonKind, EntryOrigin entryOrigin, MsgrNoteEntryPoint entryPoint, FbUserSession fbUserSession) {
    Preconditions2.checkNotNull(fbUserSession);
    // With the gate off, the call returns without showing anything.
    if (UiHelpers3.isUserSessionFeatureEnabled(fbUserSession, this.notesGate)) {
      boolean isStatusControllable = ViewHelpers4.getProvidedHp(this.statusInfoManager).isEnabled(fbUserSession);
      AudienceSurface initialFormat;
      // The same choice decides both the initial_format sent to the dialog and which fallback runs
      // below.
      if (isStatusControllable) {
        initialFormat = AudienceSurface.STATUS;
      } else {
        initialFormat = AudienceSurface.NOTE;
      }

      EntryArgs entryArgs = new EntryArgs(buttonKind, entryOrigin, entryPoint, null);
      // The dialog route needs a view, a context for which hasNotch is false, a canOpenDialog
      // approval and a host that can show a sheet. If any of these is missing, control falls
      // through to the direct launch.
      if (view != null && !NotchDetector.hasNotch(view.getContext())) {
        ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
        if (NoteEntryRouter.canOpenDialog(fbUserSession, initialFormat, false, false) && contentViewManager.canShowSheet()) {
          SocialMessengerCreationDialogFragment dialogFragment = new SocialMessengerCreationDialogFragment();
          // The arguments carry the surface's enum name under initial_format, the entry args, and
          // a null copied_note, because this path never starts from an existing note.
          Bundle argsBundle = AudienceStoreAccessor.getOrCreateArgs(dialogFragment);
          ViewHelpers4.putEnumName(argsBundle, initialFormat, "initial_format");
          entryArgs.addTo(argsBundle);
          BundleKeys.putParcelable(argsBundle, null, "copied_note");
          dialogFragment.setArguments(argsBundle);
          contentViewManager.showDialog(dialogFragment, "SocialMessengerCreationDialogFragment");
          return;
        }
      }

      // Fallback: the status composer when status is enabled, otherwise the standalone notes
      // creation fragment in the host container.
      if (isStatusControllable) {
        ServiceLocator7.ensureOpen(this.statusComposerDelegate);
        if (view != null) {
          // The keyboard is hidden only when a view exists and its system service turns out to be
          // an InputMethodManager.
          Object inputService = ExecutorHolder4.getSystemService(view);
          if (inputService instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) inputService;
            if (imm != null) {
              MessagingHelpers.hideKeyboard(view, imm);
            }
          }
        }

        AudienceController.openComposer(ControllerFactory2.findHost(view),
            new StatusComposerFragmentConfig(buttonKind, entryOrigin, entryPoint,
                null, null, null, null, null, false, false, false, false, false));
      } else {
        ServiceLocator7.ensureOpen(this.notesCreationDelegate);
        ContentViewManager2 host = ControllerFactory2.findHost(view);
        NotesCreationFragment notesCreationFragment = NotesCreationFragmentFactory.newInstance(buttonKind, entryOrigin, entryPoint, null, NotesMode.STANDALONE, false, false);
        // The anchor and content description are left null here, whereas launchWithMetadata fills
        // them from the view.
        notesCreationFragment.anchorRef = null;
        notesCreationFragment.contentDescription = null;
        host.replaceFragment(notesCreationFragment, LazyMode.CONTAINER_ID, "NotesCreationFragment");
      }
    }
  }

  @Override
  public void launchForNote(Fragment fragment, ButtonKind buttonKind, EntryOrigin entryOrigin, MsgrNoteEntryPoint entryPoint, final FbUserSession fbUserSession, final Note note, final Function0 onSuccess,
                            final Function0 onFailure) {
    Preconditions2.checkNotNull(fbUserSession);
    Preconditions2.checkParameterNotNull(fragment);
    // Nothing happens unless the fragment is attached and the gate is on. In that case the
    // callbacks are never registered or run.
    if (fragment.isAdded() && UiHelpers3.isUserSessionFeatureEnabled(fbUserSession, this.notesGate)) {
      boolean isEnabled = ViewHelpers4.getProvidedHp(this.statusInfoManager).isEnabled(fbUserSession);
      AudienceSurface initialFormat = AudienceSurface.NOTE;
      // STATUS is chosen only for a new entry, with note null and status enabled. Editing an
      // existing note always targets NOTE.
      if (note == null && isEnabled) {
        initialFormat = AudienceSurface.STATUS;
      }
      EntryArgs entryArgs = new EntryArgs(buttonKind, entryOrigin, entryPoint, null);
      // When tryOpenEditor returns true it has handled the launch, and only the callback
      // registration with the status composer delegate follows.
      if (!NoteEntryRouter.tryOpenEditor(fragment, fbUserSession, null, null, initialFormat, entryArgs, note, null)) {
        // A new status entry registers onSuccess and onFailure with the status composer delegate
        // before the composer opens, then returns.
        if (isEnabled && note == null) {
          ((ComposerCallbackRegistrar) ServiceLocator7.get(this.statusComposerDelegate)).register(fragment, onSuccess, onFailure);
          AudienceController.openComposer(ControllerFactory2.findHost(fragment.requireView()),
              new StatusComposerFragmentConfig(buttonKind, entryOrigin, entryPoint, note, null, null, null, null, false,
                  false, false, false, false));
          return;
        }
        // In every other case the callbacks go to NotesLauncher along with the note, which may be
        // null.
        ServiceLocator7.ensureOpen(this.notesCreationDelegate);
        NotesLauncher.launch(fragment, buttonKind, entryOrigin, entryPoint, note, onSuccess, onFailure);
        return;
      }
      ((ComposerCallbackRegistrar) ServiceLocator7.get(this.statusComposerDelegate)).register(fragment, onSuccess, onFailure);
    }
  }

  /**
   * Tray entry: no view and no placeholder, a fixed INBOX_TRAY origin and AN_TRAY entry point, and
   * the given text as the initial text.
   */
  public final void launchFromTray(FbUserSession fbUserSession, ContentViewManager2 contentViewManager2, String text) {
    launchWithMetadata(null, EntryOrigin.INBOX_TRAY, MsgrNoteEntryPoint.AN_TRAY, fbUserSession, contentViewManager2, null, text);
  }

  @Override
  public void launchWithMetadata(View view, EntryOrigin entryOrigin, MsgrNoteEntryPoint entryPoint, FbUserSession fbUserSession, ContentViewManager2 contentViewManager2, Integer placeholderTextResId, String initialText) {
    Preconditions2.checkNotNull(fbUserSession);
    Preconditions2.checkParameterNotNull(contentViewManager2);
    if (UiHelpers3.isUserSessionFeatureEnabled(fbUserSession, this.notesGate)) {
      boolean isStatusControllable = ViewHelpers4.getProvidedHp(this.statusInfoManager).isEnabled(fbUserSession);
      NoteEntryRouter noteEntryRouter = NoteEntryRouter.INSTANCE;
      AudienceSurface targetSurface;
      if (isStatusControllable) {
        targetSurface = AudienceSurface.STATUS;
      } else {
        targetSurface = AudienceSurface.NOTE;
      }

      // Unlike the other launchers, button kind is null here and initialText travels inside
      // EntryArgs.
      EntryArgs entryArgs = new EntryArgs(null, entryOrigin, entryPoint, initialText);
      // The router gets the first try with the caller's host, and a true result ends the call.
      if (noteEntryRouter.tryOpen(fbUserSession, contentViewManager2, targetSurface, entryArgs, placeholderTextResId)) {
        return;
      }

      // The notes fragment is built without placeholderTextResId or initialText. Only the router
      // attempt and the status composer config receive them.
      if (!isStatusControllable) {
        ServiceLocator7.ensureOpen(this.notesCreationDelegate);
        NotesCreationFragment notesCreationFragment = NotesCreationFragmentFactory.newInstance(null, entryOrigin, entryPoint, null, NotesMode.STANDALONE, false, false);
        notesCreationFragment.anchorRef = null;
        // anchorRef is filled from the view through createWeakReference only when a view was
        // passed; otherwise it stays null.
        if (view != null) {
          notesCreationFragment.anchorRef = CoroutineUtils.createWeakReference(view);
        }

        String contentDescription = null;
        // The content description stays null when there is no view, or when the view has no
        // description.
        if (view != null) {
          CharSequence desc = view.getContentDescription();
          if (desc != null) {
            contentDescription = desc.toString();
          }
        }

        notesCreationFragment.contentDescription = contentDescription;
        contentViewManager2.replaceFragment(notesCreationFragment, LazyMode.CONTAINER_ID, "NotesCreationFragment");
      } else {
        ServiceLocator7.ensureOpen(this.statusComposerDelegate);
        // The status composer is opened on the given contentViewManager2, with the placeholder
        // resource and initialText passed through.
        AudienceController.openComposer(contentViewManager2,
            new StatusComposerFragmentConfig(null, entryOrigin, entryPoint, null, placeholderTextResId, initialText, null, null, false, false, false, false, false));
      }

    }
  }
}
