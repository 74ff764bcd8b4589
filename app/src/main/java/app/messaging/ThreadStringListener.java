/*
 * Offers two callbacks: one for a key/value pair of strings and one for a ThreadKey alone.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Callback with two strings or a thread key. */
public interface ThreadStringListener {
  void onStrings(String key, String value);
  void onThreadKey(ThreadKey key);
}
