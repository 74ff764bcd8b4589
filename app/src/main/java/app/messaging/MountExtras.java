package app.messaging;

/**
 * Extra data passed along when a mountable is mounted (ViewMountableBase.onMountWithContext).
 */
public interface MountExtras {
}
