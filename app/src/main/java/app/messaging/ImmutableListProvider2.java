/*
 * Takes no arguments and returns a raw Guava ImmutableList, so callers see untyped elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/** Supplies an {@link ImmutableList} on demand. */
public interface ImmutableListProvider2 {
  ImmutableList getList();
}
