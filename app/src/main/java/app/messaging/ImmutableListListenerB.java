/*
 * Pairs a parameterless onEvent with onList, which receives a raw Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** ImmutableList result callback. */
public interface ImmutableListListenerB {
  void onEvent();
  void onList(ImmutableList list);
}
