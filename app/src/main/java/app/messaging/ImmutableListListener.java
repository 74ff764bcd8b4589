/*
 * Receives a raw Guava ImmutableList; the element type is unchecked, so implementers must cast
 * elements themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** ImmutableList payload. */
public interface ImmutableListListener {
  void onList(ImmutableList list);
}
