/*
 * Passes a selected shared media item to the owner's gallery listener, ignoring the list; the
 * listener is reached through owner and gallery on every call.
 */
package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

import java.util.List;

public final class SharedMediaGalleryForwarder implements SharedMediaSelectionCallback {
  public final SharedMediaOwner owner;

  public SharedMediaGalleryForwarder(SharedMediaOwner sharedMediaOwner) {
      this.owner = sharedMediaOwner;
  }

  @Override
  public void onSharedMediaSelected(SharedMedia sharedMedia, List list) {
      Preconditions2.checkNotNullArgument(sharedMedia);
      this.owner.gallery.sharedMediaListener.onSharedMedia(sharedMedia);
  }
}
