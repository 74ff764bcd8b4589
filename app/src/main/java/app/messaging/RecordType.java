/*
 * The type of a record, as a RecordTypeF hands it out.
 */
package app.messaging;

public interface RecordType {
}
