/*
 * Delivers two primitive booleans, first then second; because they share a type, the arguments can
 * be swapped without a compile error.
 */
package app.messaging;

/** Two-boolean callback. */
public interface BooleanPairListener {
  void onBooleans(boolean first, boolean second);
}
