/*
 * Inert MediaPermissionConfig: all three checks return false and getRemaining returns 0, without
 * touching mobile config.
 */
package app.messaging;

public final class NoOpSyncFlags implements MediaPermissionConfig {
    @Override
    public boolean checkTimeout() {
        return false;
    }

    @Override
    public boolean checkDue() {
        return false;
    }

    @Override
    public boolean checkOverdue() {
        return false;
    }

    @Override
    public long getRemaining() {
        return 0;
    }
}
