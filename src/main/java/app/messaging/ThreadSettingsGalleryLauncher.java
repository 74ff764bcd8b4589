/*
 * Responds to a tap on shared media in the thread settings row: it logs that the content panel
 * opened and that the gallery entry was clicked, then launches the media viewer on the tapped item
 * within the row's media list.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ThreadSettingsGalleryLauncher implements SharedMediaListener {
  public final ThreadSettingsSharedContentRow row;
  /**
   * The list handed in at construction; the viewer receives it, converted to an ImmutableList, on
   * every tap.
   */
  public final List mediaList;

  @Override
  public final void onSharedMedia(SharedMedia sharedMedia) {
      FbUserSession fbUserSession = this.row.session;
      ThreadSettingsSharedContentRow threadSettingsSharedContentRow = this.row;
      threadSettingsSharedContentRow.galleryLogger.logOpenContentPanel(fbUserSession);
      SharedContentLogger sharedContentLogger = threadSettingsSharedContentRow.sharedContentLogger;
      ServiceLocator5.getService(229790);
      // The click is logged before the viewer opens, so it is recorded even if the launch fails.
      sharedContentLogger.logClick(fbUserSession, EntryPoint4.THREAD_SETTINGS_GALLERY, "thread_settings_row");
      FbUserSession fbUserSession2 = this.row.session;
      Context context = this.row.context;
      FragmentManager fragmentManager = this.row.fragmentManager;
      ThreadKey threadKey = this.row.threadKey;
      ImmutableList immutableList = MessagingUtils.toImmutableList(this.mediaList);
      // The thread summary is passed as null and the data source is fixed to THREAD_SETTINGS
      // whatever the thread type.
      MediaViewLauncher.launchMediaView(context, fragmentManager, fbUserSession2, null, threadKey, null, SharedContentDataSource.THREAD_SETTINGS, sharedMedia, immutableList, "thread_setting_gallery",
              null, 0, true, false, false);
  }

  public ThreadSettingsGalleryLauncher(ThreadSettingsSharedContentRow threadSettingsSharedContentRow, List list) {
      this.row = threadSettingsSharedContentRow;
      this.mediaList = list;
  }
}
