/*
 * Forwards a shared media selection to a MediaSelectionListener, passing only the tapped item; the
 * list that comes with it is ignored.
 */
package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.List;

public final class SharedMediaSelectionForwarder implements SharedMediaSelectionCallback {
  public final MediaSelectionListener delegate;

  @Override
  public void onSharedMediaSelected(SharedMedia media, List list) {
      Preconditions2.checkNotNullArgument(media);
      this.delegate.onMediaSelected(media);
  }

  public SharedMediaSelectionForwarder(MediaSelectionListener mediaSelectionListener) {
      this.delegate = mediaSelectionListener;
  }
}
