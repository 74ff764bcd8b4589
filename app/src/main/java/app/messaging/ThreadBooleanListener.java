/*
 * Pairs a ThreadKey with a primitive boolean; ThreadBooleanListenerG has the same shape.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread with boolean result callback. */
public interface ThreadBooleanListener {
  void onThreadBoolean(ThreadKey key, boolean flag);
}
