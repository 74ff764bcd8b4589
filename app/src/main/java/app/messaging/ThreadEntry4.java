/*
 * A mailbox item as MailboxItemSerialization reads it: a thread (SnapshotKeyHolder) or a folder.
 * Callers tell the kinds apart with instanceof, so the type has no members of its own.
 */
package app.messaging;

public interface ThreadEntry4 {
}
