/*
 * Declares onTypingStateChanged, which receives a ThreadKey and the new TypingIndicatorState and
 * returns nothing.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState;

public interface TypingListener {
    void onTypingStateChanged(ThreadKey threadKey, TypingIndicatorState state);
}
