/*
 * Receives an int action code together with its ThreadActionTarget and the ThreadKey it concerns.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread action callback. */
public interface ThreadActionListener6 {
  void onThreadAction(ThreadActionTarget target, ThreadKey key, int action);
}
