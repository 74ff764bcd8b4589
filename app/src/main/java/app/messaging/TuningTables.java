/*
 * Keeps eleven public tables of exactly three entries each: eight of float and three (delayHigh,
 * delayLow, delayMid) of long. The references are final but the arrays are not, so an element
 * written by any caller changes it for every reader.
 */
package app.messaging;

public abstract class TuningTables {
  public static final float[] gainHigh = new float[] {150.0f, 171.0f, 129.0f};
  public static final float[] gainLow = new float[] {129.0f, 171.0f, 171.0f};
  public static final long[] delayHigh = new long[] {4000, 5000, 4500};
  public static final float[] scaleWide = new float[] {1.0f, 1.3f, 0.9f};
  public static final float[] scaleNarrow = new float[] {0.7f, 1.1f, 0.8f};
  public static final float[] phaseOffsets = new float[] {0f, 2.094f, 4.189f};
  public static final long[] delayLow = new long[] {3000, 3500, 2800};
  public static final float[] weightBalanced = new float[] {1f, 0.8f, 1.2f};
  public static final float[] weightFirst = new float[] {1.3f, 1f, 1.15f};
  public static final float[] angleSteps = new float[] {0f, 60f, 120f};
  public static final long[] delayMid = new long[] {6000, 7000, 5500};
}
