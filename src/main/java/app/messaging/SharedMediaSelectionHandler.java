/*
 * Handles a tap on shared media in the media tab: it either logs the selection and opens the media
 * viewer with the whole list, or toggles the item in the current selection state. Nothing happens
 * while the host has no media tab holder.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.mediaviewer.event.OnMediaSelected;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SharedMediaSelectionHandler implements SharedMediaSelectionCallback {
  public final SharedMediaHost host;

  public SharedMediaSelectionHandler(SharedMediaHost sharedMediaHost) {
      this.host = sharedMediaHost;
  }

  @Override
  public void onSharedMediaSelected(SharedMedia sharedMedia, List list) {
      // containsMedia records whether the tapped item is in the list that came with the tap; it is
      // compared with the state's selected flag below.
      boolean containsMedia = ListUtils.containsItem(list, sharedMedia);
      MediaTabHolder mediaTabHolder = this.host.mediaTabHolder;
      if (mediaTabHolder != null) {
          SharedMediaTabContentImplementation implementation = mediaTabHolder.mediaTab.content;
          // No selection state, or a selected flag that differs from containsMedia, takes the
          // viewer path; a match toggles the item instead.
          SharedMediaState sharedMediaState = implementation.sharedMediaState;
          // Open the media viewer unless the tap only changes the current selection
          if (sharedMediaState == null || sharedMediaState.selected != containsMedia) {
              FbUserSession mSession = implementation.userSession;
              SurfaceEventLogger eventLogger = UserSessionLogger.create(mSession);
              MediaResource resource = sharedMedia.mediaResource;
              String mediaId = resource.id;
              ThreadKey threadKey = implementation.threadKey;
              ThreadKeyType threadKeyType = threadKey.type;
              MediaType3 mediaType = resource.type;
              eventLogger.log(new OnMediaSelected(threadKeyType, mediaType, mediaId, "thread_settings"));
              Context context = implementation.contextHolder.context;
              FragmentManager fragmentManager = implementation.fragmentManager;
              // The list is copied into an ImmutableList so the viewer gets the items as they were
              // at tap time.
              ImmutableList copyOf = ImmutableList.copyOf((Iterable) list);
              SharedContentDataSource dataSource = implementation.surfaceType;
              boolean autoOpen = implementation.autoOpen;
              MediaViewLauncher.launchMediaView(context, fragmentManager, mSession, null, threadKey, implementation.threadSummary, dataSource, sharedMedia, copyOf,
                      "SharedMediaTabContentImplementation", null, 0, autoOpen, false, false);
              // The gallery is opened after the viewer launch, keyed by the media tab, and the
              // return skips the toggle below.
              implementation.galleryLauncher.openGallery(mSession, SharedMediaTabContentImplementation.MEDIA_TAB_KEY);
              return;
          }
          sharedMediaState.toggle(sharedMedia);
      }
  }
}
