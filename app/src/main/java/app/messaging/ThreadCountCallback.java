/*
 * Reports a count update for a ThreadKey with an Integer, an int and a long.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadCountCallback {
    void onCountUpdated(ThreadKey threadKey, Integer num, int i, long j);
}
