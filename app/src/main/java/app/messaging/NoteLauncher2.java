/*
 * All three launch methods take an EntryOrigin, a MsgrNoteEntryPoint and an FbUserSession. launch
 * and launchFromMenu start from a View, while launchFromFragment starts from a Fragment.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;

import kotlin.jvm.functions.Function0;

/**
 * Interface for launching note entry points from different surfaces.
 */
public interface NoteLauncher2 {

  void launch(
      View sourceView,
      ButtonKind buttonKind,
      EntryOrigin entryOrigin,
      MsgrNoteEntryPoint entryPoint,
      FbUserSession userSession);

  /**
   * Also takes the existing Note and two Function0 callbacks, one run on completion and one on
   * failure.
   */
  void launchFromFragment(
      Fragment fragment,
      ButtonKind buttonKind,
      EntryOrigin entryOrigin,
      MsgrNoteEntryPoint entryPoint,
      FbUserSession userSession,
      Note note,
      Function0 onNoteCreationCompleted,
      Function0 onNoteCreationFailed);

  /**
   * Adds a ContentViewManager2 and a placement string; its note parameter is an Integer.
   */
  void launchFromMenu(
      View sourceView,
      EntryOrigin entryOrigin,
      MsgrNoteEntryPoint entryPoint,
      FbUserSession userSession,
      ContentViewManager2 contentViewManager,
      Integer note,
      String placement);
}
