/*
 * Both methods take a ThreadKey and a Kotlin Function1; onThreadResult adds two longs, size then
 * position, while onThreadValue adds a single long named type.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

/** Thread callbacks with a function and long values.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MediaLoader2 {
  default void onThreadResult(ThreadKey key, Function1 callback, long size, long position) { fetchMediaWindow(key, callback, size, position); }
  default void fetchMediaWindow(ThreadKey key, Function1 callback, long size, long position) { }
  default void onThreadValue(ThreadKey key, Function1 callback, long type) { fetchMediaSince(key, callback, type); }
  default void fetchMediaSince(ThreadKey key, Function1 callback, long type) { }
}
