/*
 * Immutable bundle of what opening a note needs: the user session, the container ViewGroup, the
 * analytics entry point, an origin and a LyricsLoader.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;

public final class NoteLauncher {
   public final FbUserSession session;
   public final ViewGroup container;
   public final MsgrNoteEntryPoint entryPoint;
   public final EntryOrigin origin;
   public final LyricsLoader loader;

   /**
    * No argument is null-checked here; all five are stored exactly as passed.
    */
   public NoteLauncher(ViewGroup container, LyricsLoader loader, EntryOrigin origin, MsgrNoteEntryPoint entryPoint, FbUserSession session) {
      this.session = session;
      this.container = container;
      this.entryPoint = entryPoint;
      this.origin = origin;
      this.loader = loader;
   }
}
