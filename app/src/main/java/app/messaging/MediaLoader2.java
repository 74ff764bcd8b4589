/*
 * Both methods take a ThreadKey and a Kotlin Function1; onThreadResult adds two longs, size then
 * position, while onThreadValue adds a single long named type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

/** Thread callbacks with a function and long values. */
public interface MediaLoader2 {
  void onThreadResult(ThreadKey key, Function1 callback, long size, long position);
  default void fetchMediaWindow(ThreadKey key, Function1 callback, long size, long position) { }
  void onThreadValue(ThreadKey key, Function1 callback, long type);
  default void fetchMediaSince(ThreadKey key, Function1 callback, long type) { }
}
