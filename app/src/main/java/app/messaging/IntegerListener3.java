/*
 * Uses a boxed Integer, so the index argument may arrive null, unlike a primitive int.
 */
package app.messaging;

/** Integer callback. */
public interface IntegerListener3 {
  void onInteger(Integer index);
}
