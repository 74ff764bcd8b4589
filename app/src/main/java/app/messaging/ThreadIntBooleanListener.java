/*
 * Reports a ThreadKey together with an int index and a primitive boolean flag.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread with int and boolean callback. */
public interface ThreadIntBooleanListener {
  void onThreadChange(ThreadKey key, int index, boolean flag);
}
