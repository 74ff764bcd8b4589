/*
 * Reports a long id paired with a primitive boolean flag through one void method.
 */
package app.messaging;

/** Event callback with a long id and a boolean. */
public interface LongFlagListener {
  void onLongFlag(long id, boolean flag);
}
