package app.messaging;

/**
 * A filter on the fields of a record.
 */
public interface FieldFilter {
}
