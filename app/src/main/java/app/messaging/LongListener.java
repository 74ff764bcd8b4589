/*
 * Takes a primitive long, unlike LongObjectListener, whose boxed Long argument may be null.
 */
package app.messaging;

/** Long event callback. */
public interface LongListener {
  void onLong(long value);
}
