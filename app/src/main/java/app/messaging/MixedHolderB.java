/*
 * An int, three longs, a SampleBuffer, an EventWindow and three boolean flags.
 */
package app.messaging;

public final class MixedHolderB {

  public int count;
  public long time;
  public long time2;
  public long time3;
  public SampleBuffer sampleBuffer;
  public EventWindow eventWindow;
  public boolean flag;
  public boolean flag2;
  public boolean flag3;
}
