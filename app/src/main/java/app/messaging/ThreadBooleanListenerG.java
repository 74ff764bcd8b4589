/*
 * ThreadKey plus primitive boolean, the same shape as ThreadBooleanListener but a separate type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread with boolean callback. */
public interface ThreadBooleanListenerG {
  void onThreadBoolean(ThreadKey key, boolean ok);
}
