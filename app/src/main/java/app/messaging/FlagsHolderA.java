/*
 * A ChannelCursor, an EventWindow, a FlagState and three boolean flags.
 */
package app.messaging;

public final class FlagsHolderA {

  public ChannelCursor cursor;
  public EventWindow eventWindow;
  public FlagState flagState;
  public boolean flag;
  public boolean flag2;
  public boolean flag3;
}
