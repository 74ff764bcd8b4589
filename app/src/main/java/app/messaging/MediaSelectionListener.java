/*
 * Passes one SharedMedia instance to the implementer through a void method, expecting no result.
 */
package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;

/** Shared media selection callback. */
public interface MediaSelectionListener {
  void onMediaSelected(SharedMedia media);
}
