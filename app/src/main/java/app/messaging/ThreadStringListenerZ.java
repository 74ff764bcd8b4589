/*
 * Both callbacks carry a ThreadKey, and onThreadString additionally receives a String value.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Thread key callbacks, the second with a string. */
public interface ThreadStringListenerZ {
  void onThreadKey(ThreadKey key);
  void onThreadString(ThreadKey key, String value);
}
