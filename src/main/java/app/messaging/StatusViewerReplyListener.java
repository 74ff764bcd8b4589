/*
 * Forwards each removed queue item to the friend status viewer delegate's action handler, paired
 * with a new CachedFlags(0). Moved-item callbacks are ignored, and a null removed item fails the
 * not-null check before anything is forwarded.
 */
package app.messaging;

import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;

public final class StatusViewerReplyListener implements MediaProgressListener {
  public final FriendStatusViewerDelegate delegate;

  public StatusViewerReplyListener(FriendStatusViewerDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onQueItemMoved(MediaQueueItem mediaQueueItem, int i) {}

  @Override
  public void onQueItemRemoved(MediaQueueItem mediaQueueItem) {
    Preconditions2.checkNotNull(mediaQueueItem);
    delegate.actionHandler.handle(new CachedFlags(0), mediaQueueItem);
  }
}
