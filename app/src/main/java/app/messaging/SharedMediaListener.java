/*
 * Receives a SharedMedia; it has the same shape as MediaSelectionListener but is a separate,
 * non-assignable type.
 */
package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

/** Shared media result callback. */
public interface SharedMediaListener {
  void onSharedMedia(SharedMedia media);
}
