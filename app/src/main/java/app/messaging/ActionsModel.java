/*
 * Returns the ImageModel7 entries as a raw ImmutableList through the cached tree list lookup, so
 * callers cast the elements themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionsModel extends GraphQlTree implements Actions {
  public ActionsModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public ImmutableList getActions() {
    return getCachedTreeList(
      0x9B32D21E,
      ImageModel7.class,
      0xF7618DA7);
  }
}
