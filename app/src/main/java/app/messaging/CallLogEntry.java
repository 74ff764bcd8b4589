package app.messaging;

/** Entry of the call log, held by MissedCallState. */
public interface CallLogEntry {
}
