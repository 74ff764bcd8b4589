/*
 * The argument is a boxed Long, so implementers must handle a possible null value.
 */
package app.messaging;

/** Long event callback (Long object). */
public interface LongObjectListener {
  void onLong(Long value);
}
