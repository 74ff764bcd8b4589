/*
 * Handles a tap on a link preview in the thread settings shared content row: it parses the URL,
 * logs the panel open and the click, picks an entry point from the thread key and hands the link
 * to the link handler, with a fallback launcher when the handler declines.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;

public final class PreviewUrlClickListener implements StringListenerN {
  public final ThreadSettingsSharedContentRow row;

  public PreviewUrlClickListener(ThreadSettingsSharedContentRow threadSettingsSharedContentRow) {
      this.row = threadSettingsSharedContentRow;
  }

  @Override
  public final void onString(String str) {
      EntryPoint7 entryPoint;
      Preconditions2.checkNotNull(str);
      Uri parse = null;
      try {
          parse = UriParser.parse(str);
      } catch (SecurityException | UnsupportedOperationException unused) {
          // A URL that cannot be parsed is reported below
      }
      // A parse that threw or returned null ends here with a warning and no logging or navigation.
      if (parse == null) {
          Logger4.warn("ThreadSettingsSharedContentRow", "Dropped Facebook preview tap: unparseable URL");
          return;
      }
      ThreadSettingsSharedContentRow threadSettingsSharedContentRow = this.row;
      ThreadGalleryLogger threadGalleryLogger = threadSettingsSharedContentRow.galleryLogger;
      FbUserSession fbUserSession = threadSettingsSharedContentRow.session;
      // Logging happens before dispatch, so the tap is recorded even if neither handler opens the
      // link.
      threadGalleryLogger.logOpenContentPanel(fbUserSession);
      threadSettingsSharedContentRow.sharedContentLogger.logClick(fbUserSession, EntryPoint4.THREAD_SETTINGS_PREVIEW, "thread_settings_row");
      ThreadKey threadKey = threadSettingsSharedContentRow.threadKey;
      // The checks run in order, so an advanced crypto key gets the E2EE entry point even if it
      // would also match the later checks; any other key is UNKNOWN.
      if (threadKey.isAdvancedCrypto()) {
          entryPoint = EntryPoint7.MESSENGER_E2EE_THREAD;
      } else if (threadKey.isRegularThread() || threadKey.isCommunityOrAnnouncement()) {
          entryPoint = EntryPoint7.MESSENGER_THREAD;
      } else {
          entryPoint = EntryPoint7.UNKNOWN;
      }
      // handle returns false when it does not take the link; only then does the fallback launcher
      // get the same context, URI, session and entry point.
      if (!((LinkHandler) ServiceLocator7.get(threadSettingsSharedContentRow.linkHandlerProvider)).handle(threadSettingsSharedContentRow.context, parse, threadSettingsSharedContentRow.session, EntryPointParams.forEntryPoint(entryPoint))) {
          ((DialogLauncher3) ServiceLocator7.get(threadSettingsSharedContentRow.fallbackLauncherProvider)).launch(threadSettingsSharedContentRow.context, parse, threadSettingsSharedContentRow.session, entryPoint);
      }
  }
}
