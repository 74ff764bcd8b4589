/*
 * Takes a primitive long, unlike LongObjectListener, whose boxed Long argument may be null.
 */
package app.messaging;

/** Long event callback.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LongListener {
  default void onLong(long value) { onValue(value); }
  default void onValue(long value) { }
}
