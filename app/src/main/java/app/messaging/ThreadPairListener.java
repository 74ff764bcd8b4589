/*
 * Receives a pair of ThreadKeys through one method.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadPairListener {
    void onThreadPair(ThreadKey first, ThreadKey second);
}
