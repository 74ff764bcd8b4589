/*
 * Same shape as ImmutableListListenerB: a no-argument onEvent plus a raw ImmutableList callback.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** ImmutableList result callback. */
public interface ImmutableListListenerG {
  void onEvent();
  void onList(ImmutableList list);
}
