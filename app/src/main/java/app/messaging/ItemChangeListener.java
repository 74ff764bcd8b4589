/*
 * Both callbacks take a _1Vl value, named item and changed respectively.
 */
package app.messaging;

import X._1Vl;

/** Two callbacks taking a context. */
public interface ItemChangeListener {
  void onItem(_1Vl item);
  void onItemChanged(_1Vl changed);
}
