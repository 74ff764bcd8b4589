package app.messaging;

/**
 * The record that an OptionalRecord points at.
 */
public interface RecordInfo {
}
