/*
 * Opens the media viewer when a shared media item in the thread settings row is tapped, after
 * logging the content panel open and a gallery click. The viewer gets the row's context, fragment
 * manager, session and thread key plus the media list given at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.List;

public final class ThreadSettingsGalleryOpener implements SharedMediaListener {
  public final ThreadSettingsSharedContentRow row;
  public final List mediaList;

  public ThreadSettingsGalleryOpener(ThreadSettingsSharedContentRow threadSettingsSharedContentRow, List list) {
      this.row = threadSettingsSharedContentRow;
      this.mediaList = list;
  }

  @Override
  public final void onSharedMedia(SharedMedia sharedMedia) {
      FbUserSession fbUserSession = this.row.session;
      ThreadSettingsSharedContentRow threadSettingsSharedContentRow = this.row;
      threadSettingsSharedContentRow.galleryLogger.logOpenContentPanel(fbUserSession);
      SharedContentLogger sharedContentLogger = threadSettingsSharedContentRow.sharedContentLogger;
      ServiceLocator5.getService(229790);
      sharedContentLogger.logClick(fbUserSession, EntryPoint4.THREAD_SETTINGS_GALLERY, "thread_settings_row");
      // No thread summary is passed, the data source is fixed to THREAD_SETTINGS and the tapped
      // item is sent along with the whole list.
      MediaViewLauncher.launchMediaView(this.row.context, this.row.fragmentManager, this.row.session, null, this.row.threadKey, null, SharedContentDataSource.THREAD_SETTINGS, sharedMedia, MessagingUtils.toImmutableList(this.mediaList), "thread_setting_gallery", null, 0, true, false, false);
  }
}
