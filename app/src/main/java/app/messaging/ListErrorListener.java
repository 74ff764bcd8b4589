/*
 * onList receives a raw List, named emojis, and onError receives a Throwable.
 */
package app.messaging;

import java.util.List;

/** List-or-error callback. */
public interface ListErrorListener {
  void onList(List emojis);
  void onError(Throwable throwable);
}
