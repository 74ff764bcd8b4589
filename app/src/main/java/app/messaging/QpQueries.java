/*
 * The owner of the quick promotion queries that QpQueryCallback runs on the mailbox's database
 * connection; the callback keeps it and reads no member of it.
 */
package app.messaging;

public interface QpQueries {
}
