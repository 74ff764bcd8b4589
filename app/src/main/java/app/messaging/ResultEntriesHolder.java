/*
 * Couples a ResultRef with a TimedEntryList in two mutable fields.
 */
package app.messaging;

public final class ResultEntriesHolder {

  public ResultRef result;
  public TimedEntryList entries;
}
