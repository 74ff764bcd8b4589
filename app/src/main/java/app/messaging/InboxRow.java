/*
 * One row of the inbox list (a thread row is one kind); the contact menu items and holders keep
 * the row they were opened from.
 */
package app.messaging;

public interface InboxRow {
}
