/*
 * Pairs the shared hint field with a raw list of ThreadModel entries, and StatsModel2 exposes it
 * as its details.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HintModel2 extends GraphQlTree implements Hint2 {
  public HintModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getHint() {
    return getHintField();
  }

  @Override
  public ImmutableList getEntries() {
    return getCachedTreeList(
      0xB586869E,
      ThreadModel.class,
      0x7F5ADE83);
  }
}
