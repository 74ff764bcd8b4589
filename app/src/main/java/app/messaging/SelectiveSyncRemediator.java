/*
 * The selective-sync remediator (service 81976) that reads a ReadWriteRange; the range's holders
 * read none of its members.
 */
package app.messaging;

public class SelectiveSyncRemediator {
}
