/*
 * Hands a storage-management MediaItem to the implementer through a single void method.
 */
package app.messaging;

import com.facebook.messaging.storagemanagement.mediamanager.model.MediaItem;

/** Media-item callback. */
public interface MediaItemCallback {
  void onMediaItem(MediaItem item);

    default void onMediaItemClick(MediaItem mediaItem) {
    }
}
