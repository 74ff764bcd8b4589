/*
 * A status change handed to status listeners and senders: the new status.
 */
package app.messaging;

public final class StatusUpdate {
    public final String status;

    public StatusUpdate(String status) {
        this.status = status;
    }
}
