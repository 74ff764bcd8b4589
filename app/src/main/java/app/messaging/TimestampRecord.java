/*
 * Both constructors leave timestamp zero, enabled false and details null.
 */
package app.messaging;

public final class TimestampRecord{
  public long timestamp;
  public TimestampDetails details;
  public boolean enabled;

  public TimestampRecord() {}

  public TimestampRecord(int i) {}
}
