/*
 * Boolean checks for read, write, share, invite, delete and manage rights.
 */
package app.messaging;

public interface PermissionChecker7 {
    boolean canRead();

    boolean canWrite();

    boolean canShare();

    boolean canInvite();

    boolean canDelete();

    boolean canManage();
}
