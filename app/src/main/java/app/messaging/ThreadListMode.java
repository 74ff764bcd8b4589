/*
 * The display mode of a thread list snapshot (ThreadListState5), which only stores it and compares
 * and hashes it by identity; the type has no members.
 */
package app.messaging;

public interface ThreadListMode {
}
