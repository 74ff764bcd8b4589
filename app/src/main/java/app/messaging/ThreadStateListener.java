/*
 * A ThreadStateCallback whose state-change hook defaults to doing nothing.
 */
package app.messaging;

import com.facebook.user.model.UserKey;
public interface ThreadStateListener extends ThreadStateCallback {

    default void onThreadStateChanged(SubtitleSource subtitleSource, UserKey userKey) {
    }
}
