/*
 * Hands one ThreadKey to the implementer through a void method, with no other data.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread key callback. */
public interface ThreadKeyListener3 {
  void onThreadKey(ThreadKey key);
}
