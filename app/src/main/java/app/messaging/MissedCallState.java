/*
 * Two longs, a call log entry, a handler and two strings; the longs start at zero.
 */
package app.messaging;

public final class MissedCallState {
    public long longOne;
    public long longTwo;

    public CallLogEntry callLogEntry;

    public MissedCallHandler missedCallHandler;

    public String stringOne;
    public String stringTwo;
}
