/*
 * The thread counts that the inbox subtab row reads: count of threads and the limit that the count
 * is compared with (above the limit, the row offers more subtabs).
 */
package app.messaging;

public final class InboxCounts {
    public int count;
    public int limit;
}
