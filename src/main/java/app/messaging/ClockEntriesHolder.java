/*
 * A Clock, three ClockEntry slots and an EntrySource, all null until set.
 */
package app.messaging;

public final class ClockEntriesHolder {

  public Clock clock;
  public ClockEntry firstEntry;
  public ClockEntry secondEntry;
  public ClockEntry thirdEntry;
  public EntrySource source;
}
