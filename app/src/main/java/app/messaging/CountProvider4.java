/*
 * Supplies archived, muted, pending, total and unread counts as plain ints.
 */
package app.messaging;

public interface CountProvider4 {
    int getArchivedCount();

    int getMutedCount();

    int getPendingCount();

    int getTotalCount();

    int getUnreadCount();
}
