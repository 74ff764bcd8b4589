/*
 * Defines nine shared SourcePlatformPair constants. Each is built once, when the class loads, from
 * two LazyMode constants. The abstract class only exposes these static fields and holds no state
 * of its own.
 */
package app.messaging;

public abstract class PresetRanges {
  public static final SourcePlatformPair mainRange = new SourcePlatformPair(LazyMode.CONST_00, LazyMode.CONST_15);
  public static final SourcePlatformPair altRange = new SourcePlatformPair(LazyMode.CONST_01, LazyMode.CONST_15);
  /**
   * wideRange through pairRangeSeven all take LazyMode.CONST_0C as the first element and differ
   * only in the second. mainRange and altRange share CONST_15 as their second element.
   */
  public static final SourcePlatformPair wideRange = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_00);
  public static final SourcePlatformPair wideAltRange = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_01);
  public static final SourcePlatformPair fullRange = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_0C);
  public static final SourcePlatformPair pairRangeSix = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_0N);
  public static final SourcePlatformPair pairRangeFive = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_0Y);
  public static final SourcePlatformPair pairRangeSeven = new SourcePlatformPair(LazyMode.CONST_0C, LazyMode.CONST_0U);
  public static final SourcePlatformPair pairRangeTwo = new SourcePlatformPair(LazyMode.CONST_00, LazyMode.CONST_0J);
}
