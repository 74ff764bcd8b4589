/*
 * What the viewer may do with an item: edit, share, delete.
 */
package app.messaging;

public interface PermissionsApi {
    boolean canEdit();

    boolean canShare();

    boolean canDelete();
}
