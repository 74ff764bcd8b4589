/*
 * Delivers a UserKey along with a SubtitleSource, with the source passed first.
 */
package app.messaging;

import com.facebook.user.model.UserKey;

/** UserKey callback with a source. */
public interface UserKeyListener {
  void onUserKey(SubtitleSource source, UserKey key);
}
